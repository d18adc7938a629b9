/*
 * Robolectric tests take the game detail page through a download. Each test opens the page for a
 * game id, taps its download control and runs the service the page asked to start. It then waits
 * on the progress bar's text and on the status stored for that game in SQLiteDbHelper. The helpers
 * share one ActivityController field, so button() and tap() act on the page that open() created
 * most recently. Robolectric only records service starts, so every download needs a runService()
 * call after the tap before any progress arrives. Installing the game is simulated through the
 * shadow package manager and seen by the page after a pause and resume.
 */
package com.pridetix.intermodal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import com.pridetix.intermodal.db.DBGame;
import com.pridetix.intermodal.db.SQLiteDbHelper;
import com.pridetix.intermodal.service.DownLoadService;
import com.pridetix.intermodal.tools.FileTools;
import com.pridetix.intermodal.ui.activity.GameDetActivity;
import com.pridetix.intermodal.ui.view.FlikerProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest extends AppTest {
    /**
     * Replaced by each open() call, so after a second open() the earlier page is no longer
     * reachable through the helpers.
     */
    private ActivityController<GameDetActivity> page;

    private GameDetActivity open(String id) throws InterruptedException {
        page = Robolectric.buildActivity(GameDetActivity.class, new Intent().putExtra("game_id", id)).setup();
        // Text in the name view is taken as the sign that the game's details have loaded.
        // Returning earlier could let a tap reach a page with no game data.
        idleUntil(() -> text(page.get(), R.id.tv_name).length() > 0);
        return page.get();
    }

    private String button() {
        // The progress bar draws its own label, so the text is read from the bar and not from a
        // TextView.
        return ((FlikerProgressBar) page.get().findViewById(R.id.btn_dowm_progress)).getText();
    }

    private void tap() {
        View dowm = page.get().findViewById(R.id.btn_dowm);
        // The plain download button is hidden once a download starts (the first test checks it is
        // GONE), so a tap goes to whichever of the two controls is visible.
        click(dowm.getVisibility() == View.VISIBLE ? dowm : page.get().findViewById(R.id.btn_dowm_progress));
    }

    /** Runs the service the page started, as the system would. */
    private Intent runService() {
        // Takes the oldest recorded service start and fails unless it targets DownLoadService. It
        // then creates the service with that intent and delivers one start command. The intent is
        // returned so callers can check extras such as the task id.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(DownLoadService.class, intent).create().startCommand(0, 1);
        return intent;
    }

    private static int status(String id) {
        // Dereferences the row directly, so it fails with a NullPointerException when the game has
        // no stored row; the failure test calls getGame itself where no row is expected.
        return SQLiteDbHelper.getGame(id).status;
    }

    @Test
    public void downloadsInstallsAndOpensTheGame() throws Exception {
        login("13800000001", "123456");
        open("1");
        tap();
        // The tap stores status 7 before any service runs; the stored-state test shows 7 as the
        // waiting label.
        assertEquals(7, status("1"));
        assertEquals(View.GONE, page.get().findViewById(R.id.btn_dowm).getVisibility());
        runService();
        // First waits for a percentage label, which proves progress is reported, and then for
        // status 2, once the file is complete.
        idleUntil(() -> button().endsWith("%"));
        idleUntil(() -> status("1") == 2);
        File apk = new File(FileTools.getInstance().getGamePath("1"));
        assertEquals(Files.size(Paths.get("stubs/files/jianying.apk")), apk.length());
        assertEquals("com.demo.jianying", SQLiteDbHelper.getGame("1").packageName);
        assertEquals(12581, server.downloads(1));
        idleUntil(() -> "安装".equals(button()));

        // A pause and resume makes the page read the stored state again, and the install label
        // must survive it.
        page.pause().resume();
        assertEquals("安装", button());
        tap();
        Intent install = nextStarted(page.get());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith("/game/1.apk"));

        // Registers the package, a launcher activity and a MAIN/LAUNCHER filter, so the page can
        // see the app as installed and resolve an intent that launches it.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.demo.jianying";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName launcher = new ComponentName(info.packageName, info.packageName + ".MainActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        page.pause().resume();
        assertEquals("打开", button());
        // After the resume the page sees the installed package: the label changes, status becomes
        // 3 and the downloaded apk has been deleted.
        assertEquals(3, status("1"));
        assertFalse(apk.exists());
        tap();
        assertEquals(launcher, nextStarted(page.get()).getComponent());
    }

    @Test
    @Config(qualifiers = "de") // progress is written with a decimal comma
    public void pausesAndResumes() throws Exception {
        login("13800000001", "123456");
        open("2");
        tap();
        runService();
        idleUntil(() -> button().endsWith("%"));
        // A second tap while bytes are arriving pauses the download, and the test waits for status
        // 1.
        tap();
        idleUntil(() -> status("2") == 1);
        assertEquals("继续下载", button());
        tap();
        // Resuming starts the service again with the task id already stored for the game, so the
        // download continues the same task.
        Intent resume = runService();
        assertEquals(SQLiteDbHelper.getGame("2").taskid, resume.getStringExtra("taskid"));
        idleUntil(() -> status("2") == 2);
        assertEquals("com.demo.sanguo", SQLiteDbHelper.getGame("2").packageName);
    }

    @Test
    public void failedDownloadIsRetriedAndAnEmptyLinkIsRefused() throws Exception {
        // Game 2 points at a file the stub server lacks so that its download fails, and game 4
        // gets an empty link.
        serveData(data -> {
            game(data, 2).addProperty("apk", "missing.apk");
            game(data, 4).addProperty("apk", "");
        });
        login("13800000001", "123456");
        open("2");
        tap();
        runService();
        idleUntil(() -> "下载失败".equals(button()) && status("2") == 5);
        String taskid = SQLiteDbHelper.getGame("2").taskid;
        // Retrying sets status 7 again and reuses the stored task id. The service start is only
        // inspected here, not run.
        tap();
        assertEquals(7, status("2"));
        assertEquals(taskid, shadowOf(app).getNextStartedService().getStringExtra("taskid"));

        open("4");
        // An empty link is refused with a toast before anything is stored, so game 4 has no row.
        tap();
        assertEquals("下载链接为空", lastToast());
        assertNull(SQLiteDbHelper.getGame("4"));
    }

    @Test
    public void resumeShowsTheStoredState() throws Exception {
        DBGame game = new DBGame();
        game.id = "1";
        game.packageName = "com.demo.jianying";
        // Statuses and expected labels pair up by index. In the first pair, status 2 has neither a
        // file nor an installed app, which the page turns into 6 (checked below) and shows as the
        // download label.
        int[] statuses = {2, 5, 7, 0};
        String[] shown = {"下载游戏", "下载失败", "等待", "立即下载"};
        for (int i = 0; i < statuses.length; i++) {
            game.status = statuses[i];
            SQLiteDbHelper.addGame(game);
            open("1");
            assertEquals(shown[i], button());
        }
        // downloaded, but neither the file nor the app is there: 6; with the file: install
        game.status = 2;
        SQLiteDbHelper.addGame(game);
        open("1");
        assertEquals(6, status("1"));
        File apk = new File(FileTools.getInstance().getGamePath("1"));
        Files.copy(Paths.get("stubs/files/jianying.apk"), apk.toPath());
        // The row is stored with status 2 again because opening the page had replaced it with 6;
        // the resume then finds the copied file and offers install.
        SQLiteDbHelper.addGame(game);
        page.pause().resume();
        assertEquals("安装", button());
    }
}

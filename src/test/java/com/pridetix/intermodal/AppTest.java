/*
 * Base class for the Robolectric tests. Before each test it starts an API server on a free port,
 * points HttpCom.API_HOST at it, clears cached home data and sets up permissions and storage;
 * after each test it shuts the server down. The static helpers tap views, read texts, toasts and
 * started intents, log in through the real login screen, and advance the main looper while waiting
 * for work done on other threads.
 */
package com.pridetix.intermodal;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pridetix.intermodal.http.HttpCom;
import com.pridetix.intermodal.tools.Constant;
import com.pridetix.intermodal.ui.activity.LoginAccountActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStubServer;

/**
 * Each test runs the app against its own API stub server on a free loopback port.
 */
public abstract class AppTest {
    protected ApiStubServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        server = new ApiStubServer(Paths.get("stubs"));
        // Port 0 lets the server pick a free port, and the app builds its requests on the host
        // string returned.
        HttpCom.API_HOST = server.start(0);
        // The static home data would otherwise carry over from the previous test in the same
        // process.
        Constant.homeData = null;
        app = RuntimeEnvironment.getApplication();
        // Aria refuses to start without these, and Robolectric grants none by itself.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Reports 100,000 blocks in all, free and available for the game download folder, so space
        // checks see room.
        ShadowStatFs.registerStats(app.getExternalFilesDir("game"), 100_000, 100_000, 100_000);
    }

    /** Restarts the server on a copy of its data changed by edit. */
    protected void serveData(java.util.function.Consumer<JsonObject> edit) throws Exception {
        Path dir = Files.createTempDirectory("stubs");
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/api-data.json"))).getAsJsonObject();
        edit.accept(data);
        Files.writeString(dir.resolve("api-data.json"), data.toString());
        // Linking the files folder instead of copying it keeps the served files reachable from the
        // new data folder.
        Files.createSymbolicLink(dir.resolve("files"), Paths.get("stubs/files").toAbsolutePath());
        // The old server is stopped first, then API_HOST points at the new one's port; a test that
        // stopped the server with server.shutdown can call this to bring it back.
        server.shutdown();
        server = new ApiStubServer(dir);
        HttpCom.API_HOST = server.start(0);
    }

    protected static JsonObject game(JsonObject data, int id) {
        // Game ids start at 1 and map to positions in the games array, so id 3 is element 2.
        return data.getAsJsonArray("games").get(id - 1).getAsJsonObject();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Runs what other threads post to the main looper, 20 ms of its clock a step, until done holds. */
    protected static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Real time bounds the wait at 20 seconds, while each pass moves the looper's own clock by
        // 20 ms; a condition met on the fifth pass has advanced it 100 ms.
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            // The short real sleep lets server and HTTP threads make progress between passes.
            Thread.sleep(10);
        }
    }

    protected static void click(View view) {
        view.performClick();
        // Runs what the click posted to the main looper, but does not wait for other threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Logs in through the login screen, as a user would. */
    protected static void login(String account, String password) throws InterruptedException {
        LoginAccountActivity login = Robolectric.buildActivity(LoginAccountActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_account)).setText(account);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        click(login.findViewById(R.id.btn_login));
        // The login screen finishes only after a successful login, so a wrong password ends in
        // idleUntil's timeout.
        idleUntil(login::isFinishing);
    }

    protected static Intent nextStarted(Activity activity) {
        // Each call takes the next started intent off the queue, so asking twice does not return
        // the same intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}

/*
 * Shows one game's details and handles the actions on its page. Details come from the GAME_DETAIL
 * request and fill the header, tag labels, screenshot strip and tab counts. Button taps go through
 * DownOrOpenGame. It reads the game's DBGame status and then does one of four things: starts a
 * download through DownLoadService, installs the saved file, launches the app, or stops the
 * running Aria task. Aria events reach the handlers through the listener proxy and change the bar
 * only for the task whose key equals dbGame.url. onResume checks the stored status against the
 * installed apps and the files on disk, and fetches details again on each resume after the first
 * pause.
 */
package com.pridetix.intermodal.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.pridetix.intermodal.R;
import com.pridetix.intermodal.adapter.GameDetPicRecyAdapter;
import com.pridetix.intermodal.adapter.pager.GameDetPagerAdapter;
import com.pridetix.intermodal.base.BaseActivity;
import com.pridetix.intermodal.bean.GameDetBean;
import com.pridetix.intermodal.db.DBGame;
import com.pridetix.intermodal.db.SQLiteDbHelper;
import com.pridetix.intermodal.http.HttpCom;
import com.pridetix.intermodal.http.okgo.JsonCallback;
import com.pridetix.intermodal.http.okgo.McResponse;
import com.pridetix.intermodal.http.okgo.OkGo;
import com.pridetix.intermodal.http.okgo.model.Response;
import com.pridetix.intermodal.interfaces.TabSwitch;
import com.pridetix.intermodal.service.DownLoadService;
import com.pridetix.intermodal.tools.BarUtils;
import com.pridetix.intermodal.tools.FileTools;
import com.pridetix.intermodal.tools.GlideUtils;
import com.pridetix.intermodal.tools.MCLog;
import com.pridetix.intermodal.tools.MCUtils;
import com.pridetix.intermodal.tools.StatusBarUtil;
import com.pridetix.intermodal.ui.view.FlikerProgressBar;
import com.pridetix.intermodal.ui.view.GameDetTabView;
import com.pridetix.intermodal.ui.view.NiceImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 游戏详情页
 * <p>
 * Shows one game's details and drives its download, install or launch from one progress
 * button. The button state comes from the local DBGame record and from Aria download
 * callbacks.
 */
public class GameDetActivity extends BaseActivity implements TabSwitch {
    private static final String TAG = "GameDetActivity";
    /**
     * This is static, so every instance shares it. Each onCreate and onResume sets it from the
     * page's own intent, so requests, DB lookups and file paths use the shown game.
     */
    public static String game_id;
    /**
     * Parsed game details. It stays null until the first GAME_DETAIL response succeeds, so the
     * download buttons do nothing before then.
     */
    private GameDetBean data;
    @BindView(R.id.btn_back)
    LinearLayout btnBack;
    @BindView(R.id.btn_share)
    RelativeLayout btnShare;
    @BindView(R.id.btn_collect)
    RelativeLayout btnCollect;
    @BindView(R.id.btn_dowm)
    TextView btnDowm;
    @BindView(R.id.btn_daijinquan)
    ImageView btnDaijinquan;
    @BindView(R.id.btn_fanli)
    ImageView btnFanli;
    @BindView(R.id.RecyclerView_pic)
    RecyclerView RecyclerViewPic;
    @BindView(R.id.gameTabView)
    GameDetTabView gameTabView;
    @BindView(R.id.game_pager)
    ViewPager gamePager;
    @BindView(R.id.btn_dowm_progress)
    FlikerProgressBar btnDowmProgress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_game)
    NiceImageView imgGame;
    @BindView(R.id.lable_1)
    TextView lable1;
    @BindView(R.id.lable_2)
    TextView lable2;
    @BindView(R.id.lable_3)
    TextView lable3;
    @BindView(R.id.layout_fen)
    RelativeLayout layoutFen;
    @BindView(R.id.tv_game_fen)
    TextView tvGameFen;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_downNum)
    TextView tvDownNum;
    @BindView(R.id.img_collect)
    ImageView imgCollect;
    @BindView(R.id.tv_top_name)
    TextView tvTopName;
    @BindView(R.id.btn_top_down)
    RelativeLayout btnTopDown;
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.layout_top)
    RelativeLayout layoutTop;
    @BindView(R.id.layout_top2)
    RelativeLayout layoutTop2;
    /**
     * Pattern "#.00" gives two decimals and no integer digit for values below 1, which running
     * makes up for.
     */
    private DecimalFormat df;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_game_det);
        ButterKnife.bind(this);
        BarUtils.setTranslucentStatus2(this);
        // Makes the top spacer exactly as tall as the status bar, so it fills the space the
        // translucent status bar leaves above the content.
        ViewGroup.LayoutParams param = imgTop.getLayoutParams();
        param.height = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        StatusBarUtil.setIsHuaWei(imgTop, this);
        //圆角 9dp
        imgGame.setCornerRadius(9);
        btnShare.setVisibility(View.GONE);
        //游戏id
        game_id = getIntent().getStringExtra("game_id");
        // From here Aria events for this activity reach the handlers below; onDestroy unregisters
        // it.
        Aria.download(this).register();
        LinearLayoutManager managerPic = new LinearLayoutManager(this);
        managerPic.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerViewPic.setLayoutManager(managerPic);

        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // rebuild their fragments.
        gamePager.setOffscreenPageLimit(2);
        GameDetPagerAdapter adapter = new GameDetPagerAdapter(getSupportFragmentManager());
        gamePager.setAdapter(adapter);
        // Swipes move the tab highlight here, and TabSelected moves the pager when a tab is
        // tapped, so tabs and pages stay matched both ways.
        gamePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                gameTabView.setPos(position);
            }
        });
        gameTabView.setListener(this);
        // The counts stay blank until the detail response fills them in.
        gameTabView.setHuoDongNum("");
        gameTabView.setOpenNum("");
        gameTabView.setGiftNum("");
        // The idle button shows a full bar (100) so its whole width carries the label; every
        // non-progress state below does the same.
        btnDowmProgress.setText("立即下载");
        btnDowmProgress.setProgress(100);
        df = new DecimalFormat("#.00");
        getData();
    }

    /**
     * Posts game_id tagged with this activity. On success the whole header is filled from the
     * response. On error the views keep their placeholders, and a log entry is written only when
     * an exception is present.
     */
    private void getData() {
        OkGo.<McResponse<GameDetBean>>post(HttpCom.GAME_DETAIL)
                .tag(this)
                .params("game_id", game_id)
                .execute(new JsonCallback<McResponse<GameDetBean>>() {

                    @Override
                    public void onSuccess(Response<McResponse<GameDetBean>> response) {
                        // Kept in the field because the click handlers and DownOrOpenGame read it
                        // later.
                        data = response.body().data;
                        //标题
                        tvName.setText(data.getGame_name());
                        //游戏图标
                        Glide.with(MCUtils.con).load(data.getIcon()).apply(GlideUtils.getInstance().getApply()).into(imgGame);
                        //标签
                        List<String> tag_name = data.getTag_name();
                        // Only the first three tags are used, one per label. With two tags, for
                        // example, lable1 and lable2 are filled and lable3 is left untouched. Tags
                        // past the third are ignored.
                        if (tag_name != null && tag_name.size() > 0) {
                            for (int i = 0; i < tag_name.size(); i++) {
                                if (i == 0) {
                                    lable1.setVisibility(View.VISIBLE);
                                    lable1.setText(tag_name.get(i));
                                }
                                if (i == 1) {
                                    lable2.setVisibility(View.VISIBLE);
                                    lable2.setText(tag_name.get(i));
                                }
                                if (i == 2) {
                                    lable3.setVisibility(View.VISIBLE);
                                    lable3.setText(tag_name.get(i));
                                }
                            }
                        }
                        //大小
                        tvSize.setText(data.getGame_size());
                        tvType1.setText(data.getGame_type_name());
                        tvType2.setVisibility(View.GONE);
                        //下载量
                        tvDownNum.setText(data.getDow_num() + "人下载");
                        tvGameFen.setText(data.getGame_score() + "");
                        // A null or empty list becomes one blank screenshot entry, so the strip
                        // always has at least one item.
                        List<GameDetBean.ScreenshotBean> screenshot = data.getScreenshot();
                        if (screenshot == null) {
                            screenshot = new ArrayList<>();
                        }
                        if (screenshot.size() == 0) {
                            screenshot.add(new GameDetBean.ScreenshotBean());
                        }
                        RecyclerViewPic.setAdapter(new GameDetPicRecyAdapter(screenshot, GameDetActivity.this));

                        gameTabView.setHuoDongNum(data.getArticle_count() + "");
                        gameTabView.setOpenNum(data.getServer_count() + "");
                        gameTabView.setGiftNum(data.getGift_count() + "");
                        tvTopName.setText(data.getGame_name());
                        // A down_status of 0 greys the button. The click handlers check the same
                        // value and do nothing for 0.
                        if (data.getDown_status() == 0) {//不能下载
                            btnDowm.setBackgroundResource(R.drawable.btn_gamedown_hui_bg);
                        } else {
                            btnDowm.setBackgroundResource(R.drawable.btn_gamedown_lan_bg);
                        }
                        // An is_collect of 1 shows the filled collect icon; any other value shows
                        // the outline icon.
                        if (data.getIs_collect() == 1) {
                            imgCollect.setBackgroundResource(R.mipmap.detalis_bar_btn_collection_s);
                        } else {
                            imgCollect.setBackgroundResource(R.mipmap.detalis_bar_btn_collection_n);
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<GameDetBean>> response) {
                        if (response.getException() != null) {
                            MCLog.e("游戏详情失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    @Override
    public void TabSelected(int pos) {
        gamePager.setCurrentItem(pos);
    }


    /**
     * Voucher, my-games, collect and both download buttons need a stored user; without one, the
     * login page opens and the click stops here. Back and cashback skip this check.
     */
    @OnClick({R.id.btn_back, R.id.btn_daijinquan, R.id.btn_top_down, R.id.btn_collect, R.id.btn_share, R.id.btn_fanli, R.id.btn_dowm_progress, R.id.btn_dowm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_daijinquan || view.getId() == R.id.btn_top_down || view.getId() == R.id.btn_collect || view.getId() == R.id.btn_dowm_progress || view.getId() == R.id.btn_dowm) {
            if (SQLiteDbHelper.getUser() == null) {
                startActivity(new Intent(this, LoginAccountActivity.class));
                return;
            }
        }
        switch (view.getId()) {
            case R.id.btn_back:
                GameDetActivity.this.finish();
                break;
            case R.id.btn_daijinquan:
                Intent intent = new Intent(this, ReceiveDJQActivity.class);
                intent.putExtra("game_id", game_id);
                startActivity(intent);
                break;
            case R.id.btn_top_down:
                startActivity(new Intent(this, MyGameActivity.class));
                break;
            case R.id.btn_collect:
                collectGame();
                break;
            case R.id.btn_fanli:
                Intent cashBackIntent = new Intent(this, CashBackActivity.class);
                cashBackIntent.putExtra("game_id", game_id);
                startActivity(cashBackIntent);
                break;
            case R.id.btn_dowm_progress:
                // Both download buttons act the same way: only after details have loaded, and only
                // when the game is downloadable.
                if (data != null && data.getDown_status() != 0) {//可以下载
                    DownOrOpenGame();
                }
                break;
            case R.id.btn_dowm:
                if (data != null && data.getDown_status() != 0) {//可以下载
                    DownOrOpenGame();
                }
                break;
        }
    }

    /**
     * 收藏游戏
     */
    private void collectGame() {
        OkGo.<McResponse<String>>post(HttpCom.GAME_COLLECT)
                .tag(this)
                .params("game_id", game_id)
                .execute(new JsonCallback<McResponse<String>>() {

                    @Override
                    public void onSuccess(Response<McResponse<String>> response) {
                        // The server toggles the collected state. "1" means it is now collected
                        // and "2" means it no longer is; any other value leaves the icon
                        // unchanged.
                        String data = response.body().data;
                        if (data.equals("1")) {//收藏成功
                            imgCollect.setBackgroundResource(R.mipmap.detalis_bar_btn_collection_s);
                            MCUtils.TS("已收藏");
                        }
                        if (data.equals("2")) {//取消收藏
                            imgCollect.setBackgroundResource(R.mipmap.detalis_bar_btn_collection_n);
                            MCUtils.TS("已取消收藏");
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<String>> response) {
                        if (response.getException() != null) {
                            MCUtils.TS("收藏失败：" + MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    /**
     * 下载游戏或打开游戏
     */
    private void DownOrOpenGame() {
        if (data == null) {
            return;
        }
        // No record means this game was never downloaded, so a fresh download starts with an empty
        // task id.
        DBGame game = SQLiteDbHelper.getGame(game_id);
        if (game == null) {// 以前没有下载过的游戏。直接重新下载
            getGameDowmUrl("");
        } else {// 数据库有数据
            // Stored so the Aria handlers can match incoming events against this record's url.
            dbGame = game;
            MCLog.e("按钮状态", game.status + "");
            // Worked cases: status 1 marks the download on the server and restarts the stored url
            // and taskid through DownLoadService. Status 3 launches the stored package. Status 4
            // stops the current Aria task. Status 5 starts the detail URL again through
            // getGameDowmUrl, reusing the stored task id.
            switch (game.status) {
                case 0:// 等待下载
                case 1:// 暂停状态
                case 6:// 没装的状态
                    markGameDown();
                    if (game.status == 5) {// 重新下载
                        getGameDowmUrl(game.taskid);
                    } else {// 开始下载
                        Intent intent = new Intent(this, DownLoadService.class);
                        intent.putExtra("url", game.url);
                        intent.putExtra("id", game.id);
                        intent.putExtra("taskid", game.taskid);
                        startService(intent);
                    }
                    break;
                case 2:// 没安装
                    // Installs from the per-game path built from game_id, the same path onResume
                    // checks and deletes.
                    MCUtils.installAPK(FileTools.getInstance().getGamePath(game_id));
                    break;
                case 3:// 已装
                    MCUtils.OpenGame(game.packageName);
                    break;
                case 4:// 下载中
                case 7:// 下载准备
                case 8:// 下载等待
                    // downloadTask is set only after an Aria event for this url has arrived;
                    // before that, a tap in these states does nothing. The label changes at once
                    // instead of waiting for taskStop.
                    if (downloadTask != null) {
                        Aria.download(GameDetActivity.this).load(downloadTask.getDownloadEntity().getId()).stop();
                        btnDowmProgress.setText("继续下载");
                    }
                    break;
                case 5:// 下载失败
                    getGameDowmUrl(game.taskid);
                    break;
            }
        }
    }

    /**
     * 获取游戏下载链接
     */
    private void getGameDowmUrl(String taskid) {
        // With no URL in the details, a toast is shown and nothing is marked, started or saved.
        if (data.getDown_url() == null || data.getDown_url().equals("")) {
            MCUtils.TS("下载链接为空");
            return;
        }
        String down_url = data.getDown_url();
        MCLog.e(TAG, "链接后缀：" + down_url.substring(down_url.length() - 4, down_url.length()));
        //先不让下载
        btnDowm.setVisibility(View.GONE);
        //标记
        markGameDown();
        // The service gets the url, the game id and the task id as string extras. The record saved
        // below holds the same url, which later Aria events must match before they change the bar.
        Intent intent = new Intent(this, DownLoadService.class);
        intent.putExtra("url", down_url);
        intent.putExtra("id", data.getGame_id() + "");
        intent.putExtra("taskid", taskid);
        startService(intent);
        // Replacing dbGame with the new record points the handlers' key check at this download's
        // url.
        dbGame = new DBGame();
        // Status 7 is the state that onResume shows as waiting with an empty bar; addGame also
        // rewrites existing records elsewhere in this class.
        dbGame.status = 7;
        dbGame.icon = data.getIcon();
        dbGame.id = data.getGame_id() + "";
        dbGame.name = data.getGame_name();
        dbGame.url = data.getDown_url();
        dbGame.taskid = taskid;
        SQLiteDbHelper.addGame(dbGame);
    }

    /**
     * The last Aria task seen for this game's url. Each handler that passes the key check sets it,
     * and DownOrOpenGame uses it to stop the download.
     */
    DownloadTask downloadTask;

    /**
     * 等待中
     */
    void onWait(DownloadTask task) {
        // Each handler ignores events for other downloads: the task key must equal dbGame.url, and
        // no event passes while dbGame is null.
        if (dbGame == null || !task.getKey().equals(dbGame.url)) return;
        downloadTask = task;
        btnDowmProgress.setText("等待");
        // Keeps the partial percentage on the bar while the task waits.
        btnDowmProgress.setProgress(task.getPercent());
    }

    /**
     * 准备下载
     */
    protected void onPre(DownloadTask task) {
        if (dbGame == null || !task.getKey().equals(dbGame.url)) return;
        downloadTask = task;
        btnDowmProgress.setText("准备");
        // Shows the task's percent so a restarted task does not jump back to empty.
        btnDowmProgress.setProgress(task.getPercent());
    }

    /**
     * 任务开始
     */
    void taskStart(DownloadTask task) {
        if (dbGame == null || !task.getKey().equals(dbGame.url)) return;
        // Only records the task; the bar keeps its label until a running event arrives.
        downloadTask = task;
    }

    /**
     * 下载中，更新进度
     */
    protected void running(DownloadTask task) {
        if (dbGame == null || !task.getKey().equals(dbGame.url)) return;
        downloadTask = task;
        double size = task.getFileSize();
        double progress = task.getCurrentProgress();
        // Example: 5,000 of 2,000,000 bytes gives 0.25, formatted as ".25" and shown as "0.25%".
        // 1,234,567 of 2,000,000 bytes shows "61.73%". While the size is still unknown (0), 0.
        double pr = size > 0 ? progress / size * 100 : 0;
        String str = df.format(pr);
        // Below 1 the pattern gives no integer digit, so a "0" is put in front. At exactly 0 the
        // formatter gives ".00", shown as "0.00%".
        if (pr < 1) {
            btnDowmProgress.setText("0" + str + "%");
        } else {
            btnDowmProgress.setText(str + "%");
        }

        // The bar takes the number itself: the shown text has the locale's decimal separator.
        btnDowmProgress.setProgress((float) pr);
    }

    /**
     * 恢复下载，用于断点续传
     */
    void taskResume(DownloadTask task) {
        if (dbGame == null || !task.getKey().equals(dbGame.url)) return;
        // Only records the task, so a stop tap can reach it; later running events redraw the bar.
        downloadTask = task;
    }

    /**
     * 停止下载
     */
    void taskStop(DownloadTask task) {
        if (dbGame == null || !task.getKey().equals(dbGame.url)) return;
        downloadTask = task;
        btnDowmProgress.setText("继续下载");
        // Keeps the partial percentage, matching what onResume shows for a paused game.
        btnDowmProgress.setProgress(task.getPercent());
    }

    /**
     * 取消下载
     */
    void taskCancel(DownloadTask task) {
        if (dbGame == null || !task.getKey().equals(dbGame.url)) return;
        downloadTask = task;
        btnDowmProgress.setText("下载游戏");
        // Cancel and failure fill the bar to 100 so the whole button carries its label.
        btnDowmProgress.setProgress(100);
    }

    /**
     * 任务失败时，会自动回调该方法
     */
    void taskFail(DownloadTask task) {
        // Unlike the other handlers, this one reads the key from the task's download entity.
        if (dbGame == null || !task.getDownloadEntity().getKey().equals(dbGame.url)) return;
        downloadTask = task;
        btnDowmProgress.setText("下载失败");
        btnDowmProgress.setProgress(100);
    }

    /**
     * 任务成功完成时，会自动回调该方法
     */
    void taskComplete(DownloadTask task) {
        if (dbGame == null || !task.getKey().equals(dbGame.url)) return;
        downloadTask = task;
        // Only the label changes here. A tap acts on the DB status of the record, not on this
        // text.
        btnDowmProgress.setText("安装");
        btnDowmProgress.setProgress(100);
    }

    /**
     * DB record of the shown game, or the one just created by a download. While it is null, every
     * Aria handler ignores its events.
     */
    private DBGame dbGame;
    //第一次进入不进行网络请求
    private boolean isFirst = true;

    @Override
    protected void onResume() {
        super.onResume();
        //判断APP是否安装
        //查询数据库，判断游戏的安装状态
        game_id = getIntent().getStringExtra("game_id");
        // When a record exists, the plain button is hidden and the progress bar shows the stored
        // state.
        DBGame game = SQLiteDbHelper.getGame(game_id);
        if (game != null) {
            btnDowm.setVisibility(View.GONE);
            MCLog.e("数据不为空", "数据不为空");
            dbGame = game;
            switch (game.status) {
                case 0://等待下载
                    btnDowmProgress.setText("立即下载");
                    btnDowmProgress.setProgress(100);
                    break;
                case 1://继续下载
                    // A paused game shows the percent of the unfinished Aria task with the same
                    // key. If no task matches, the bar keeps the progress it already had.
                    List<DownloadEntity> taskList = Aria.download(this).getAllNotCompleteTask();
                    for (int i = 0; i < taskList.size(); i++) {
                        DownloadEntity task = taskList.get(i);
                        //找个路径的任务
                        if (task.getKey().equals(game.url)) {
                            btnDowmProgress.setProgress(task.getPercent());
                        }
                    }
                    btnDowmProgress.setText("继续下载");
                    break;
                case 2://没安装，立即安装
                    // The installed check decides the new status. If the app is installed, the
                    // status becomes 3 and the downloaded file is deleted. If it is not installed
                    // but the file exists, the status becomes 2. If neither holds, the status
                    // becomes 6. Each result is written back with addGame.
                    if (!TextUtils.isEmpty(game.packageName)) {
                        if (AppUtils.isAppInstalled(game.packageName)) {//安装
                            game.status = 3;
                            SQLiteDbHelper.addGame(game);
                            btnDowmProgress.setProgress(100);
                            btnDowmProgress.setText("打开");
                            boolean isDelete = FileUtils.delete(FileTools.getInstance().getGamePath(game_id));
                            MCLog.e("删除文件是否成功", isDelete + "");
                        } else {
                            if (!FileUtils.isFileExists(FileTools.getInstance().getGamePath(game_id))) {
                                game.status = 6;
                                SQLiteDbHelper.addGame(game);
                                btnDowmProgress.setProgress(100);
                                btnDowmProgress.setText("下载游戏");
                            } else {
                                btnDowmProgress.setProgress(100);
                                btnDowmProgress.setText("安装");
                                game.status = 2;
                                SQLiteDbHelper.addGame(game);
                            }
                        }
                    } else {
                        // Without a package name the state can't be checked, so onResume returns
                        // here and also skips the detail refetch at the end.
                        MCLog.e(TAG, "包名为空");
                        return;
                    }
                    break;
                case 3://已安装
                    // The same check as status 2, so a game removed outside the app falls back to
                    // install or download.
                    if (!TextUtils.isEmpty(game.packageName)) {
                        if (AppUtils.isAppInstalled(game.packageName)) {//安装
                            game.status = 3;
                            SQLiteDbHelper.addGame(game);
                            btnDowmProgress.setProgress(100);
                            btnDowmProgress.setText("打开");
                            boolean isDelete = FileUtils.delete(FileTools.getInstance().getGamePath(game_id));
                            MCLog.e("删除文件是否成功", isDelete + "");
                        } else {
                            if (!FileUtils.isFileExists(FileTools.getInstance().getGamePath(game_id))) {
                                game.status = 6;
                                SQLiteDbHelper.addGame(game);
                                btnDowmProgress.setProgress(100);
                                btnDowmProgress.setText("下载游戏");
                            } else {
                                btnDowmProgress.setProgress(100);
                                btnDowmProgress.setText("安装");
                                game.status = 2;
                                SQLiteDbHelper.addGame(game);
                            }
                        }
                    } else {
                        // Returning early here also skips the refetch of details at the end.
                        MCLog.e(TAG, "包名为空");
                        return;
                    }
                    break;
                case 4://下载中
                    // Status 4 leaves the bar unchanged; the running events keep it up to date.
                    break;
                case 5://下载失败，重新下载
                    btnDowmProgress.setText("下载失败");
                    btnDowmProgress.setProgress(100);
                    break;
                case 6://没安装
                    btnDowmProgress.setText("立即下载");
                    btnDowmProgress.setProgress(100);
                    break;
                case 7://下载准备
                    btnDowmProgress.setText("等待");
                    // The new download has not reported progress yet, so the bar starts empty.
                    btnDowmProgress.setProgress(0);
                    break;
                case 8://下载等待
                    // The same task lookup as for a paused game, but labelled as preparing.
                    List<DownloadEntity> taskList2 = Aria.download(this).getAllNotCompleteTask();
                    for (int i = 0; i < taskList2.size(); i++) {
                        DownloadEntity task = taskList2.get(i);
                        //找个路径的任务
                        if (task.getKey().equals(game.url)) {
                            btnDowmProgress.setProgress(task.getPercent());
                        }
                    }
                    btnDowmProgress.setText("准备");
                    break;
            }
        }
        // Later resumes fetch details again, so the page shows the current server data after the
        // user returns from another screen.
        if (!isFirst) {
            getData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set here rather than in onResume, so the first onResume after onCreate does not fetch a
        // second time.
        isFirst = false;
    }

    //标记游戏下载
    private void markGameDown() {
        // Tells the server a download began. Success is ignored, and only a failure with an
        // exception shows a toast. The download is started separately, so a failed mark does not
        // stop it.
        OkGo.<McResponse<Object>>post(HttpCom.DOWN_GAME_MARK)
                .tag(this)
                .params("game_id", game_id)
                .execute(new JsonCallback<McResponse<Object>>() {

                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        if (response.getException() != null) {
                            MCUtils.TS("标记下载游戏失败：" + MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so Aria no longer calls the handlers of a
        // destroyed activity.
        Aria.download(this).unRegister();
    }
}

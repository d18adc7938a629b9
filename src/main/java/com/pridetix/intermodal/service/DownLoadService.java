package com.pridetix.intermodal.service;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.text.TextUtils;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.pridetix.intermodal.db.DBGame;
import com.pridetix.intermodal.db.SQLiteDbHelper;
import com.pridetix.intermodal.tools.FileTools;

import java.io.File;

/**
 * Downloads games with Aria: a new download of extra "url" to the game path of extra "id", or the
 * resumed task of extra "taskid". It keeps the stored DBGame in step with Aria's events, so the
 * detail page finds the right state (the status codes are DBGame's).
 */
public class DownLoadService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        // Aria calls back through DownLoadService$$DownloadListenerProxy.
        Aria.download(this).register();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return START_NOT_STICKY;
        }
        String url = intent.getStringExtra("url");
        String id = intent.getStringExtra("id");
        String taskid = intent.getStringExtra("taskid");
        DownloadEntity entity = TextUtils.isEmpty(taskid) ? null : Aria.download(this).getDownloadEntity(Long.parseLong(taskid));
        long task;
        if (entity != null && !entity.isComplete()) {// 继续下载
            task = entity.getId();
            Aria.download(this).load(task).resume();
        } else {// 新下载; a finished task whose file is gone is downloaded again
            String path = FileTools.getInstance().getGamePath(id);
            new File(path).getParentFile().mkdirs();
            task = Aria.download(this).load(url).setFilePath(path, true).create();
        }
        DBGame game = SQLiteDbHelper.getGame(id);
        if (game != null) {
            game.taskid = task + "";
            SQLiteDbHelper.addGame(game);
        }
        return START_NOT_STICKY;
    }

    /**
     * Stores the status of the game this task downloads; tasks of no stored game are ignored.
     */
    private DBGame setStatus(DownloadTask task, int status) {
        for (DBGame game : SQLiteDbHelper.getGames()) {
            if (task.getKey().equals(game.url)) {
                game.status = status;
                game.taskid = task.getDownloadEntity().getId() + "";
                SQLiteDbHelper.addGame(game);
                return game;
            }
        }
        return null;
    }

    void onWait(DownloadTask task) {
        setStatus(task, 8);
    }

    void onPre(DownloadTask task) {
        setStatus(task, 7);
    }

    void taskStart(DownloadTask task) {
        setStatus(task, 4);
    }

    void running(DownloadTask task) {
        setStatus(task, 4);
    }

    void taskResume(DownloadTask task) {
        setStatus(task, 4);
    }

    void taskStop(DownloadTask task) {
        setStatus(task, 1);
    }

    void taskCancel(DownloadTask task) {
        setStatus(task, 0);
    }

    void taskFail(DownloadTask task) {
        if (task != null) setStatus(task, 5);
    }

    /**
     * The file is complete: the game waits to be installed, under the package name the file gives.
     */
    void taskComplete(DownloadTask task) {
        DBGame game = setStatus(task, 2);
        if (game != null) {
            PackageInfo info = getPackageManager().getPackageArchiveInfo(task.getFilePath(), 0);
            game.packageName = info == null ? null : info.packageName;
            SQLiteDbHelper.addGame(game);
        }
    }

    @Override
    public void onDestroy() {
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

/*
 * Receives Aria's download task events and forwards each one to the matching package-private
 * method of DownLoadService, which keeps the stored game states current. setListener must run
 * before any event arrives, because every handler dereferences obj. onTaskFail drops the exception
 * and passes only the task.
 */
package com.pridetix.intermodal.service;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * Forwards Aria task events to the matching methods of DownLoadService; obj is set through
 * setListener.
 */
public final class DownLoadService$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
  private DownLoadService obj;

  @Override
  public void onTaskCancel(DownloadTask task) {
    obj.taskCancel(task);
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    obj.taskStart(task);
  }

  @Override
  public void onPre(DownloadTask task) {
    obj.onPre(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    obj.taskFail(task);
  }

  @Override
  public void onTaskResume(DownloadTask task) {
    obj.taskResume(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.running(task);
  }

  @Override
  public void onWait(DownloadTask task) {
    obj.onWait(task);
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    obj.taskStop(task);
  }

  @Override
  public void setListener(Object obj) {
    // The cast throws for any listener object that isn't a DownLoadService.
    this.obj = (DownLoadService) obj;
  }
}

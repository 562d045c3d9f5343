/*
 * Posted by RecordReadTask to run on the main thread. It passes the recorder's session id, the
 * task's stop reason and its reported duration to the listener, if one is set.
 */
package com.netease.share.media;

class InfoRunnable implements Runnable {

  final RecordReadTask task;

  public InfoRunnable(RecordReadTask task) {
    this.task = task;
  }

  @Override
  public void run() {

    if (AudioRecorder2.getListener(task.recorder) != null) {

      AudioRecorder2.getListener(task.recorder).onInfo(AudioRecorder2.getSessionId(task.recorder), RecordReadTask.getStopReason(task), RecordReadTask.getReportedDuration(task));
    }

  }

}

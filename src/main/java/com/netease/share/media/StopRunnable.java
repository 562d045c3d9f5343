/*
 * Posted by RecordReadTask to stop the recorder on the main thread; exceptions from
 * stopRecording() are printed and swallowed.
 */
package com.netease.share.media;

class StopRunnable implements Runnable {

  final RecordReadTask task;

  public StopRunnable(RecordReadTask task) {
    this.task = task;
  }

  @Override
  public void run() {

    try {

      task.recorder.stopRecording();
    } catch (Exception e) {

      e.printStackTrace();
    }

  }

}

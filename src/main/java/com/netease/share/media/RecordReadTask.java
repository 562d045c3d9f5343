/*
 * Runs as the capture thread started by AudioRecorder2.startRecording(). It opens the output file,
 * then reads one frame at a time from the recorder's AudioRecord, feeds the peak tracker and the
 * encoder, and counts the PCM bytes consumed. The loop ends on a stop request, a released
 * AudioRecord, a read or encode error (stopReason 2), or reaching maxBytes (stopReason 1, with the
 * duration recorded). When the thread ends on its own, it posts a stop and then a report to the
 * main-thread Handler.
 */
package com.netease.share.media;

import android.util.Log;

import com.netease.nimlib.log.sanitize.LogSanitizer;
import com.netease.nimlib.log.trace.Logger;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

class RecordReadTask implements Runnable {

  private BufferedOutputStream outputStream;

  private boolean started;

  /**
   * -1 means no reason, 1 means the size cap was reached and 2 means an error.
   */
  private int stopReason;

  /**
   * Stays -1 unless the cap was reached, when it takes the recorder's maxDuration.
   */
  private int reportedDuration;

  final AudioRecorder2 recorder;

  public RecordReadTask(AudioRecorder2 recorder) {
    this.recorder = recorder;
    this.started = false;
    this.stopReason = - 1;
    this.reportedDuration = - 1;
  }

  @Override
  public void run() {

    if (LogSanitizer.isSdkConsoleLogEnabled()) {
      Log.d("dioRecordAu".substring(11 - 2 % 11 ,11).concat("dioRecordAu".substring(0 ,11 - 2 % 11)), 
                "dio record read thread startau".substring(30 - 2 % 30 ,30).concat("dio record read thread startau".substring(0 ,30 - 2 % 30)));
    }

    // The file is opened with a 4096-byte buffer. If opening fails, started stays false,
    // stopReason becomes 2 and the loop below exits at once.
    if (!started) {
      try {

        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_AUDIO);
        outputStream = new BufferedOutputStream(new FileOutputStream(AudioRecorder2.getOutputPath(recorder)), 4096);
        if (AudioRecorder2.getAudioCodec(recorder) == 2) {

          // Codec 2 output starts with a fixed header written before any frame.
          outputStream.write("AMR\n#!".substring(6 - 2 % 6 ,6).concat("AMR\n#!".substring(0 ,6 - 2 % 6)).getBytes());
        }

        started = true;
      } catch (Exception e) {

        e.printStackTrace();
        stopReason = 2;
      }

    }

    // Both conditions are re-read on every pass: stopRecording() sets the flag, and
    // releaseAudioRecord() nulls the AudioRecord.
    while (!AudioRecorder2.getStopRequested(recorder).get() && AudioRecorder2.getAudioRecord(recorder) != null) {

      if (!started) {
        break;
      }

      // A read of 0 bytes writes nothing but still reaches the cap check below.
      int bytesRead = AudioRecorder2.getAudioRecord(recorder).read(AudioRecorder2.getBuffer(recorder), 0, AudioRecorder2.getBuffer(recorder).length);
      if (bytesRead > 0) {

        AudioRecorder2.updateMaxAmplitude(recorder,AudioRecorder2.getBuffer(recorder), bytesRead);

        try {

          AudioRecorder2.encodeFrame(recorder, outputStream, AudioRecorder2.getBuffer(recorder), bytesRead);
        } catch (Throwable throwable) {

          throwable.printStackTrace();
          stopReason = 2;

          Logger.logWarning2("dioRecordAu".substring(11 - 2 % 11 ,11).concat("dioRecordAu".substring(0 ,11 - 2 % 11)),
                                "ocessAudio Throwable:pr".substring(23 - 2 % 23 ,23).concat("ocessAudio Throwable:pr".substring(0 ,23 - 2 % 23)) + throwable, throwable);

          break;
        }

        // Bytes are counted only after the frame was encoded and written.
        AudioRecorder2.getBytesRecorded(recorder).addAndGet(bytesRead);
      } else if (bytesRead < 0) {

        stopReason = 2;
        break;
      }

      // Compares raw PCM bytes with maxBytes: with a cap of 960000 and 480-byte frames, the loop
      // stops after 2000 full reads.
      if (AudioRecorder2.getBytesRecorded(recorder).get() >= AudioRecorder2.getMaxBytes(recorder)) {

        stopReason = 1;

        reportedDuration = AudioRecorder2.getMaxDuration(recorder);
        break;
      }
    }

    // flush() runs before close(), and close() still runs if flush() throws; an IOException from
    // either is printed and dropped.
    if (outputStream != null) {
      try {

        try {
          outputStream.flush();
        } finally {
          outputStream.close();
        }
      } catch (IOException e) {

        e.printStackTrace();
      }
    }

    // Skipped when stopRecording() ended the loop, because that call already stops and resets.
    // StopRunnable is posted first, so the main thread stops the recorder before the listener
    // hears the reason.
    if (!AudioRecorder2.getStopRequested(recorder).get()) {

      AudioRecorder2.getMainHandler(recorder).post(new StopRunnable(this));
      if (stopReason != -1 && AudioRecorder2.getListener(recorder) != null) {
        AudioRecorder2.getMainHandler(recorder).post(new InfoRunnable(this));
      }
    }

    if (LogSanitizer.isSdkConsoleLogEnabled()) {
      Log.d("dioRecordAu".substring(11 - 2 % 11 ,11).concat("dioRecordAu".substring(0 ,11 - 2 % 11)), 
                "dio record read thread stopau".substring(29 - 2 % 29 ,29).concat("dio record read thread stopau".substring(0 ,29 - 2 % 29)));
    }

  }

  public static int getStopReason(RecordReadTask task) {
    return task.stopReason;
  }

  public static int getReportedDuration(RecordReadTask task) {
    return task.reportedDuration;
  }

}

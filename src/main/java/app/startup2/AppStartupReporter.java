/*
 * Reports app startup as an analytics event. reportStartup runs the optional Task2 hook held in
 * ColumnIndexes, creates report parameters through the SingleResourceFactory from ServiceLocator,
 * stores the duration and the stage, and sends them with retryCount 0. The two nested classes only
 * forward their constructor arguments to VideoStatsCollector and RtcStatsReporter.
 */
package app.startup2;

import android.os.Looper;

import app.analytics.ColumnIndexes;

import app.charmap.SingleResourceFactory;

import app.analytics2.ReportParams;

import app.misc.MediaFactory;

import app.task.Task2;

import app.telemetry2.RtcStatsReporter;

import app.telemetry2.VideoStatsCollector;

import com.jalsazo.lib.ralratia.ServiceLocator;

public final class AppStartupReporter {
  public static final int NO_STATUS = 0;

  public static void reportStartup(long durationMs, int stage) {
    StringBuilder builder = new StringBuilder();
    MediaFactory.appendPair("tion:ft_app_startup,duration:ac", builder, durationMs, "tage:,s");
    builder.append(stage);
    Task2 task = ColumnIndexes.task;
    if (task != null) {
      task.execute();
    }
    String eventName = StringDecoder.StringDecoder.decode("_app_startupft");
    ReportParams params =
        ServiceLocator.get(SingleResourceFactory.class).create(eventName);
    // Both values are sent as decimal strings, so a 1250 ms start at stage 2 sends "1250" and "2".
    params.put(StringDecoder.StringDecoder.decode("rationdu"), String.valueOf(durationMs));
    params.put(StringDecoder.StringDecoder.decode("agest"), String.valueOf(stage));
    params.retryCount = 0;
    params.send();
  }

  public static final class StartupStatsCollector extends VideoStatsCollector {
    public StartupStatsCollector(long batchIntervalMs, long reportIntervalMs, Looper looper) {
      super(batchIntervalMs, reportIntervalMs, looper);
    }
  }

  public static final class NamedStatsTimer extends RtcStatsReporter {
    public NamedStatsTimer(String name, long firstIntervalMs, long secondIntervalMs, Looper looper) {
      super(name, firstIntervalMs, secondIntervalMs, looper);
    }
  }
}

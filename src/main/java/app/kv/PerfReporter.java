/*
 * Reporting helpers for IM message sends, IM connects, web loads and device build info, plus
 * factories for startup stat timers on the main Looper. Each event method runs ColumnIndexes.task
 * if one is set, then asks ServiceLocator for a SingleResourceFactory and creates a ReportParams
 * for a named event. It fills that ReportParams and sends it. The two IM reports are sampled: they
 * go out only when the device info bucket parses as an integer from 0 to 9, while web loads are
 * sent on every call.
 */
package app.kv;

import android.os.Build;
import android.os.Looper;

import app.analytics.ColumnIndexes;
import app.analytics2.ReportParams;
import app.charmap.SingleResourceFactory;
import app.config13.Logger;
import app.device4.DeviceInfo2;
import app.startup2.AppStartupReporter;
import app.task.Task2;

import appenders.LongMessageAppender;
import kotlin.text.StringsKt;
import codec.StringDecoder;
import helpers.LineAppender;
import kotlin.ranges.IntRange;
import com.jalsazo.lib.ralratia.ServiceLocator;
import unnamed.IntMessageAppender;
import unnamed.StringMessageAppender;

public final class PerfReporter {

  /**
   * Builds a NamedStatsTimer for the given request id on the main Looper, with the same 10000L and
   * 120000L arguments that createDefaultHandler uses.
   */
  public static AppStartupReporter.NamedStatsTimer createRequestHandler(String requestId) {
    Looper mLooper = Looper.getMainLooper();
    return new AppStartupReporter.NamedStatsTimer(requestId, 10000L, 120000L, mLooper);
  }

  public static void reportImMessageSend(int resultCode, String msgType, String errorMsg) {
    String bucketValue = DeviceInfo2.collectInfo().get(StringDecoder.decode("cketbu"));
    // IntRange includes both ends, so buckets 0 through 9 are reported; for example "12" or "-1"
    // parses but is skipped.
    IntRange bucketRange = new IntRange(0, 9);
    Integer bucket;
    // A missing or non-numeric bucket skips reporting.
    if (bucketValue != null) {
      bucket = StringsKt.toIntOrNull(bucketValue);
    } else {
      bucket = null;
    }

    if (bucket != null && bucketRange.contains(bucket)) {
      StringBuilder builder = new StringBuilder();
      IntMessageAppender.append("tion:ft_im_message_send,type:ac", builder, msgType, "ode:,c", resultCode);
      builder.append(StringDecoder.decode("sg:,m")).append(errorMsg);
      Task2 task = ColumnIndexes.task;
      if (task != null) {
        task.execute();
      }

      String eventName = StringDecoder.decode("_im_message_sendft");
      ReportParams reporter = ServiceLocator.get(SingleResourceFactory.class).create(eventName);
      reporter.put(StringDecoder.decode("pety"), msgType);
      reporter.put(StringDecoder.decode("deco"), String.valueOf(resultCode));
      reporter.put(StringDecoder.decode("gms"), errorMsg);
      // retryCount is 0 for message sends, while reportImConnect sets it to 1.
      reporter.retryCount = 0;
      reporter.send();
    }

  }

  public static AppStartupReporter.StartupStatsCollector createDefaultHandler() {
    Looper mLooper = Looper.getMainLooper();
    return new AppStartupReporter.StartupStatsCollector(10000L, 120000L, mLooper);
  }

  /**
   * Has no bucket gate, so every call sends an event. duration and resultCode are sent as their
   * decimal strings.
   */
  public static void reportWebLoad(int resultCode, String url, long duration, String errorMsg) {
    StringBuilder builder = new StringBuilder();
    StringMessageAppender.append("tion:ft_web_load,url:ac", builder, url, "uration:,d");
    builder.append(duration).append(StringDecoder.decode("ode:,c")).append(resultCode)
        .append(StringDecoder.decode("sg:,m")).append(errorMsg);
    Task2 task = ColumnIndexes.task;
    if (task != null) {
      task.execute();
    }

    String eventName = StringDecoder.decode("_web_loadft");
    ReportParams reporter = ServiceLocator.get(SingleResourceFactory.class).create(eventName);
    reporter.put(StringDecoder.decode("lur"), url);
    reporter.put(StringDecoder.decode("rationdu"), String.valueOf(duration));
    reporter.put(StringDecoder.decode("deco"), String.valueOf(resultCode));
    reporter.put(StringDecoder.decode("gms"), errorMsg);
    reporter.retryCount = 0;
    reporter.send();
  }

  /**
   * Same bucket gate as reportImMessageSend: bucket "3" sends, while "10" or "abc" does not.
   */
  public static void reportImConnect(long duration, int resultCode, String errorMsg) {
    String bucketValue = DeviceInfo2.collectInfo().get(StringDecoder.decode("cketbu"));
    IntRange bucketRange = new IntRange(0, 9);
    Integer bucket;

    if (bucketValue != null) {
      bucket = StringsKt.toIntOrNull(bucketValue);
    } else {
      bucket = null;
    }

    if (bucket != null && bucketRange.contains(bucket)) {
      StringBuilder builder = new StringBuilder();
      LongMessageAppender.append("tion:ft_im_connect,duration:ac", builder, duration, "ode:,c");
      builder.append(resultCode).append(StringDecoder.decode("sg:,m")).append(errorMsg);
      Task2 task = ColumnIndexes.task;
      if (task != null) {
        task.execute();
      }

      String eventName = StringDecoder.decode("_im_connectft");
      ReportParams reporter = ServiceLocator.get(SingleResourceFactory.class).create(eventName);
      reporter.put(StringDecoder.decode("rationdu"), String.valueOf(duration));
      reporter.put(StringDecoder.decode("deco"), String.valueOf(resultCode));
      reporter.put(StringDecoder.decode("gms"), errorMsg);
      reporter.retryCount = 1;
      reporter.send();
    }

  }

  /**
   * Builds one text block from Build.TYPE, Build.TAGS, manufacturer, model and SDK level.
   * trimIndent strips the common leading indentation and any blank first or last line before the
   * block is logged; nothing is sent as an event.
   */
  public static final void reportDeviceInfo() {
    String logTag = Logger.logTag;
    String tag = StringDecoder.decode("-PerfReportHelperdq");
    StringBuilder builder = new StringBuilder();
    builder.append(StringDecoder.decode("       Build Info:\n        - DEBUG: false\n        - Build.TYPE: \n "));
    LineAppender.appendLine(builder, Build.TYPE, "       - Build.TAGS: \n ");
    LineAppender.appendLine(builder, Build.TAGS, "       - Manufacturer: \n ");
    LineAppender.appendLine(builder, Build.MANUFACTURER, "       - Model: \n ");
    LineAppender.appendLine(builder, Build.MODEL, "       - SDK: \n ");
    Logger.logInfo(tag, StringsKt.trimIndent(
        builder.append(Build.VERSION.SDK_INT).append(StringDecoder.decode("   \n ")).toString()));
  }
}

/*
 * Static state and timer control for periodic bitrate checks while streaming. startTimer records
 * the push mode, zeroes the miss counter and replaces any running timer. The new timer launches an
 * RtcStatsReportTask every 60 seconds, starting 60 seconds after the call, and stopTimer cancels
 * it. Each task averages and clears bitrateSamples and updates missCount, and reportBitrate sends
 * an analytics event.
 */
package app.live.ui2;

import app.config13.Logger2;

import app.flags.StringAppender;

import logging.ComboLogger;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;

import app.analytics4.EventLogger;

import decoder.StringDecoder;

import app.user3.UserManager;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import jalsazo.camvideo.live.lib_commons.model.AnchorConfigData;
import jalsazo.camvideo.live.lib_commons.model.ClientLiveConfig;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class RtcStatsReporter {
   /**
    * Counts consecutive ticks without a positive bitrate while pushing. It is reset by startTimer,
    * by a positive average, and by the shutdown in RtcStatsReportTask.
    */
   public static int missCount;
   /**
    * Stays -1 until startTimer sets it; the task treats only 0 and 1 as push modes.
    */
   public static int pushMode = -1;
   public static Timer timer;
   /**
    * A copy-on-write list lets the task iterate while samples are added from other threads without
    * a ConcurrentModificationException.
    */
   public static final CopyOnWriteArrayList<Integer> bitrateSamples = new CopyOnWriteArrayList<Integer>();

   public static void startTimer(int pushMode) {
      String logTag = Logger2.logTag;
      String head = "s-RtcStatsReportxh".substring(0, 16);
      String tag = "s-RtcStatsReportxh".substring(16, 18) + head;
      StringBuilder builder = new StringBuilder();
      StringAppender.appendSplit("artTimer st", 9, 11, "artTimer st".substring(0, 9), builder);
      AnchorConfigData configData = UserManager.INSTANCE.getAnchorConfig();
      ClientLiveConfig liveConfig;
      int counts;
      if (configData != null && (liveConfig = configData.getLiveConfig()) != null) {
         counts = liveConfig.getCounts();
      } else {
         counts = 5;
      }
      ComboLogger.logAppended(builder, counts, tag);
      RtcStatsReporter.pushMode = pushMode;
      missCount = 0;
      Timer currentTimer = timer;
      // Cancelling the previous timer first means a second startTimer call does not leave two
      // timers launching tasks.
      if (currentTimer != null) {
         currentTimer.cancel();
      }

      (timer = new Timer()).schedule(new TimerTask() {
         @Override
         public final void run() {
            int currentMissCount = RtcStatsReporter.missCount;
            // Each tick launches a separate coroutine in GlobalScope, so the timer thread does not
            // wait for the network report.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RtcStatsReportTask(2, null));
         }
      }, 60000L, 60000L);
   }

   public static void stopTimer() {
      String logTag = Logger2.logTag;
      String head = "s-RtcStatsReportxh".substring(0, 16);
      String tag = "s-RtcStatsReportxh".substring(16, 18) + head;
      StringBuilder builder = new StringBuilder();
      StringAppender.appendSplit("stroy missCount=de", 16, 18, "stroy missCount=de".substring(0, 16), builder);
      ComboLogger.logAppended(builder, missCount, tag);
      Timer currentTimer = timer;
      if (currentTimer != null) {
         currentTimer.cancel();
      }

      // Clearing the field lets a later startTimer create a new timer, since a cancelled Timer
      // cannot be scheduled again.
      timer = null;
   }

   public static final void reportBitrate(String action, String value) {
      EventLogger eventLogger = new EventLogger(StringDecoder.decode("tion_bitrate_reportac"));
      eventLogger.putParam(StringDecoder.decode("b_actionsu"), action);
      // The value parameter is added only when it is non-null and non-empty.
      if (value != null && value.length() != 0) {
         eventLogger.putParam(StringDecoder.decode("gms"), value);
      }

      EventLogger.sendDefault(eventLogger, false, 3);
   }
}

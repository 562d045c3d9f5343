/*
 * Coroutine body launched on each RtcStatsReporter timer tick to check push health and report
 * average bitrate. It averages and clears the shared samples and resets or increments the miss
 * counter. When the counter reaches the configured limit outside any chat, it stops the timer,
 * shows a toast and posts a notification event. A positive average in the live room is sent
 * through LiveRoomApi; the task suspends on that call and resumes at label 1 to check the
 * response.
 */
package app.live.ui2;

import app.flags.StringAppender;

import app.live.ui.LiveRoomActivity;

import logging.TagValidator;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.config13.ToastUtil;

import app.config13.Logger2;

import app.config13.ActivityStack;

import util.AppUtils;

import app.callreport.ChatStateManager;

import app.bus.EventBus;

import app.live.model.NotificationCmdMessage;

import live.room.api.LiveRoomApi;

import app.net9.ApiServiceFactory;

import app.network9.ApiResponse;

import app.user3.UserManager;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import decoder.StringDecoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import jalsazo.camvideo.live.lib_commons.model.AnchorConfigData;
import jalsazo.camvideo.live.lib_commons.model.ClientLiveConfig;

public final class RtcStatsReportTask extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The state machine's resume point: 0 on first entry, 1 after the report call has suspended.
    */
   public int label;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // create returns a fresh instance with label 0, so invoke always starts at the top of
      // invokeSuspend.
      return (Continuation<Unit>) (Continuation) new RtcStatsReportTask(2, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((RtcStatsReportTask) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      done: {
         Exception error;
         failed: {
            // Any label other than 0 or 1 is a state this machine never sets, so it fails with an
            // IllegalStateException.
            if (label != 0) {
               if (label != 1) {
                  String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                  String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + head;
                  throw new IllegalStateException(message);
               }
               try {
                  // On resumption the network result is checked first; a failed call throws and
                  // goes to the error log below.
                  ResultKt.throwOnFailure(result);
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            } else {
               ResultKt.throwOnFailure(result);
               ActivityStack.instance.getClass();
               boolean isLiveRoom = ActivityStack.topActivity instanceof LiveRoomActivity;
               int startMissCount = RtcStatsReporter.missCount;
               int mode = RtcStatsReporter.pushMode;
               // 1 only while pushing in push mode 0 or 1
               int isPush;
               // For example, mode -1, its value before startTimer runs, gives 0 even inside the
               // live room.
               if (mode != 1 && mode != 0 || !isLiveRoom) {
                  isPush = 0;
               } else {
                  isPush = 1;
               }
               String logTag = Logger2.logTag;
               String tag = StringDecoder.decode("s-RtcStatsReportxh");
               StringBuilder builder = (new StringBuilder()).append(StringDecoder.decode("trateConsumer bi")).append(RtcStatsReporter.missCount)
                       .append('_').append(isLiveRoom).append('_');
               int currentMode = RtcStatsReporter.pushMode;
               Logger2.logDebug(tag, builder.append(currentMode == 1 || currentMode == 0).toString());
               // Without full access the tick ends here, leaving the samples and the miss counter
               // untouched.
               if (!AppUtils.hasFullAccess()) {
                  Logger2.logDebug(StringDecoder.decode("s-RtcStatsReportxh"), StringDecoder.decode("chor not livean"));
                  return Unit.INSTANCE;
               }

               try {
                  CopyOnWriteArrayList<Integer> samples = RtcStatsReporter.bitrateSamples;
                  int size = samples.size();
                  int missCount = RtcStatsReporter.missCount;
                  AnchorConfigData configData = UserManager.INSTANCE.getAnchorConfig();
                  ClientLiveConfig liveConfig;
                  int maxConsecutiveMiss;
                  // The limit comes from the anchor live config and defaults to 5 when either
                  // config object is missing.
                  if (configData != null && (liveConfig = configData.getLiveConfig()) != null) {
                     maxConsecutiveMiss = liveConfig.getCounts();
                  } else {
                     maxConsecutiveMiss = 5;
                  }

                  // This check runs before this tick's samples are counted, so it sees only
                  // earlier misses. With a limit of 5, the tick after the fifth miss ends the
                  // push.
                  if (missCount >= maxConsecutiveMiss && isPush != 0) {
                     ChatStateManager chatStateManager = ChatStateManager.instance;
                     // During any chat the limit is ignored, and the counter keeps growing until
                     // the chat ends.
                     if (!ChatStateManager.ChatStateHolder.getInstance().isInAnyChat()) {
                        Logger2.logDebug(StringDecoder.decode("s-RtcStatsReportxh"), StringDecoder.decode("d live en") + RtcStatsReporter.missCount);
                        RtcStatsReporter.reportBitrate(StringDecoder.decode("d_liveen"), String.valueOf(RtcStatsReporter.missCount));
                        // The counter is reset and the timer cancelled before the toast and the
                        // event, so later ticks do not repeat this shutdown.
                        RtcStatsReporter.missCount = 0;
                        RtcStatsReporter.stopTimer();
                        Lazy toastLazy = ToastUtil.INSTANCE.getMainLooper();
                        ToastUtil.showLong(StringDecoder.decode("d network. Please recheck your network and reopen the liveBa"));
                        EventBus eventBus = EventBus.instance;
                        String eventName = StringDecoder.decode("d_networkba");
                        EventBus.post(new NotificationCmdMessage(8197, eventName));
                        return Unit.INSTANCE;
                     }
                  }

                  // An empty sample list counts as a miss only while pushing, and no report is
                  // sent.
                  if (size <= 0) {
                     if (isPush != 0) {
                        RtcStatsReporter.missCount++;
                     }
                     Logger2.logDebug(StringDecoder.decode("s-RtcStatsReportxh"), StringDecoder.decode("unt empty co") + RtcStatsReporter.missCount);
                     break done;
                  }

                  Iterator<Integer> iterator = samples.iterator();
                  int sum = 0;
                  while (iterator.hasNext()) {
                     sum += ((Number) iterator.next()).intValue();
                  }

                  // Integer division truncates: samples of 100, 150 and 201 sum to 451 and give an
                  // average of 150.
                  int avg = sum / size;
                  RtcStatsReporter.bitrateSamples.clear();
                  String currentLogTag = Logger2.logTag;
                  Logger2.logDebug(StringDecoder.decode("s-RtcStatsReportxh"),
                          StringDecoder.decode("trate=bi") + avg + StringDecoder.decode("nPushRoom= i") + isLiveRoom + StringDecoder.decode("issCount= m")
                          + RtcStatsReporter.missCount);
                  // While pushing, a positive average resets the miss streak and a zero average
                  // extends it.
                  if (isPush != 0) {
                     if (avg > 0) {
                        RtcStatsReporter.missCount = 0;
                     } else {
                        RtcStatsReporter.missCount++;
                     }
                  }

                  // Only a positive average in the live room is sent to the server; every other
                  // case ends the tick here.
                  if (avg <= 0 || !isLiveRoom) {
                     break done;
                  }

                  Logger2.logDebug(StringDecoder.decode("s-RtcStatsReportxh"), StringDecoder.decode("port re") + avg);
                  LiveRoomApi api = ApiServiceFactory.create2(LiveRoomApi.class, true, true);
                  // The label is set before the call so that, if the call suspends, resumption
                  // enters the label 1 branch and reads the response.
                  this.label = 1;
                  result = api.reportPushQuality(avg, this);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            }

            try {
               ApiResponse response = (ApiResponse) result;
               // An unsuccessful response is recorded as an analytics event carrying the server
               // message; the miss counter is left as it is.
               if (!response.isSuccess()) {
                  int reportMissCount = RtcStatsReporter.missCount;
                  String head = "portErrorre".substring(0, 9);
                  RtcStatsReporter.reportBitrate("portErrorre".substring(9, 11) + head, response.getMsg());
               }
               break done;
            } catch (Exception e) {
               error = e;
            }
         }

         // Every exception caught above lands here and is logged with the tag instead of being
         // rethrown, so the coroutine still completes with Unit.
         String logTag = Logger2.logTag;
         String head = "s-RtcStatsReportxh".substring(0, 16);
         String tag = "s-RtcStatsReportxh".substring(16, 18) + head;
         StringBuilder builder = new StringBuilder();
         StringAppender.appendSplit("trateConsumer bi", 14, 16, "trateConsumer bi".substring(0, 14), builder);
         TagValidator.logError(builder, error, tag);
      }

      return Unit.INSTANCE;
   }

   public RtcStatsReportTask(int arity, Continuation completion) {
      super(arity, completion);
   }
}

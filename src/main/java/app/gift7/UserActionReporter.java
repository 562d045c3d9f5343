/*
 * Reports user actions for the blue-gems scene to the server, driven by an action configuration
 * fetched once and kept in a static cache. fetchUserActionConfig fills that cache.
 * reportFirstGameTabClick and checkAndReportStayMinutes each read it, look for their own action in
 * its list, and send a ReportUserActionReq through the same service holder. Each suspending method
 * is a label-driven state machine whose continuation saves the values needed after a suspension,
 * so a resumed call re-enters the method and jumps to the step for its saved label.
 * reportFirstGameTabClick also reads a boolean flag in the key-value store and clears it once its
 * check has run.
 */
package app.gift7;

import codec.StringCodec;
import app.config10.AppConfigReader;
import app.device.KvStore;
import app.earn.EarnOnlineRepository;
import app.earn.MomentServiceHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.DelayKt;

import app.config13.Logger2;
import app.flow3.CoroutineScopes;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import api.muser.GetUserActionConfigReq;
import api.muser.GetUserActionConfigRsp;
import api.muser.ReportUserActionReq;
import api.muser.UserAction;
import api.muser.UserActionConfig;
import api.muser.UserActionScene;

import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;

import text.TextUtil;

import unnamed.LogHelper;

import util.LogUtil;

import java.io.Serializable;
import okio.ByteString;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 用户行为上报
 */
public final class UserActionReporter {
   /**
    * Shared by the methods here and assigned in this class only from a Success reply, so once
    * filled, later fetchUserActionConfig calls return it without a network request. After a
    * Failure it stays null, and the next call asks the server again.
    */
   public static GetUserActionConfigRsp cachedConfig;
   public static final UserActionReporter INSTANCE = new UserActionReporter();

   /**
    * Called each time the recharge dialog opens with the running open count; the check against the
    * server's pop-times limit for the blue-gems scene runs off the caller in the app-wide IO scope.
    */
   public static final void reportDialogOpen(int openCount) {
      // launch returns at once. The RechargeGemsCheck body gets the count and a null completion,
      // and its outcome is not passed back to the caller.
      BuildersKt.launch(CoroutineScopes.ioScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RechargeGemsCheck(openCount, null));
   }

   /**
    * Sends one UserActionConfig of APP_STAY_MINUTES in the blue-gems scene with value totalMinutes
    * and empty byte fields, through fetchUserProfile. For example, 12 minutes is sent as value 12,
    * and the reply is discarded.
    */
   public static final Object reportAppStayMinutes(long totalMinutes, Continuation<? super Unit> completion) {
      // The tag and messages are kept rotated and reassembled at runtime.
      String s = "meRechargeExperimentHelperGa".substring(0, 26);
      String tag = "meRechargeExperimentHelperGa".substring(26, 28).concat(s);
      String s2 = "port user action USER_ACTION_APP_STAY_MINUTESre".substring(0, 45);
      Logger2.debug(tag, "port user action USER_ACTION_APP_STAY_MINUTESre".substring(45, 47).concat(s2));
      Object result = MomentServiceHolder.getService()
            .fetchUserProfile(new ReportUserActionReq(Collections.singletonList(new UserActionConfig(UserAction.USER_ACTION_APP_STAY_MINUTES,
            UserActionScene.USER_ACTION_SCENE_GIVE_BLUE_GEMS, totalMinutes, ByteString.EMPTY)), ByteString.EMPTY), (Continuation) completion);
      // Passing the suspension marker up lets the caller suspend until the send completes;
      // otherwise the reply is dropped and Unit returned.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   /**
    * Returns the blue-gems action configuration, from the cache when present and otherwise from
    * the server; null means the request failed. The declared Serializable is always a
    * GetUserActionConfigRsp or null.
    */
   public final Serializable fetchUserActionConfig(Continuation completion) {
      final class FetchConfigContinuation extends ContinuationImpl {
         public Object result;
         public int label;
         public final UserActionReporter reporter;

         public FetchConfigContinuation(UserActionReporter reporter, Continuation completion) {
            super(completion);
            this.reporter = reporter;
         }

         @Override
         public final Object invokeSuspend(Object result) {
            this.result = result;
            // The high bit marks this continuation as resuming, so the re-entered method reuses it
            // instead of wrapping it in a new one.
            label |= 0x80000000;
            return reporter.fetchUserActionConfig(this);
         }
      }
      FetchConfigContinuation continuation;
      resolved: {
         // Reuse the continuation when resuming, otherwise start a new one.
         if ((Object) completion instanceof FetchConfigContinuation) {
            continuation = (FetchConfigContinuation) (Object) completion;
            int label = continuation.label;
            // The bit is cleared by subtracting Integer.MIN_VALUE, which wraps: a saved label of
            // 0x80000001 (-2147483647) minus -2147483648 gives 1. A continuation of this class
            // without the bit is wrapped like any other caller's continuation.
            if ((label & 0x80000000) != 0) {
               continuation.label = label - Integer.MIN_VALUE;
               break resolved;
            }
         }
         continuation = new FetchConfigContinuation(this, completion);
      }
      Object result = continuation.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = continuation.label;
      // Label 0 is a fresh call and label 1 resumes with the server reply; any other label throws
      // IllegalStateException.
      if (label != 0) {
         if (label != 1) {
            String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
            String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
            throw new IllegalStateException(s1);
         }
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         // A cached reply ends the call before any request, leaving the continuation created above
         // unused.
         if (cachedConfig != null) {
            return cachedConfig;
         }
         EarnOnlineRepository service = MomentServiceHolder.getService();
         // Requests configuration only for the blue-gems scene, with an empty byte field.
         GetUserActionConfigReq req = new GetUserActionConfigReq(Collections.singletonList(UserActionScene.USER_ACTION_SCENE_GIVE_BLUE_GEMS), ByteString.EMPTY);
         continuation.label = 1;
         result = service.fetchEarnInfo(req, continuation);
         if (result == suspended) {
            return suspended;
         }
      }
      Result2 response = (Result2) result;
      // A Failure logs its error and returns null without touching the cache, so callers treat it
      // the same as a missing configuration.
      if (response instanceof Failure) {
         String s = "meRechargeExperimentHelperGa".substring(0, 26);
         String tag = "meRechargeExperimentHelperGa".substring(26, 28).concat(s);
         StringBuilder builder = new StringBuilder();
         TextUtil.appendReordered("tUserActionConfig error ge", 24, 26, "tUserActionConfig error ge".substring(0, 24), builder);
         LogHelper.appendAndLog(((Failure) response).error, builder, tag);
         return null;
      }
      if (response instanceof Success) {
         String s = "meRechargeExperimentHelperGa".substring(0, 26);
         String tag = "meRechargeExperimentHelperGa".substring(26, 28).concat(s);
         StringBuilder builder = new StringBuilder();
         TextUtil.appendReordered("tUserActionConfig success ge", 26, 28, "tUserActionConfig success ge".substring(0, 26), builder);
         Success success = (Success) response;
         Logger2.debug(tag, builder.append(success.value).toString());
         // A Success logs the value and fills the shared cache. A reply of any other Result2 type
         // falls through and returns the cache unchanged.
         cachedConfig = (GetUserActionConfigRsp) success.value;
      }
      return cachedConfig;
   }

   /**
    * Sends the first game-tab click if the stored flag is still true, which is its default when
    * absent. It loads the configuration and sends the action with value 1 only when that lists
    * FIRST_GAME_TAB_CLICK for the blue-gems scene. Unless a step throws, the flag is then set to
    * false whether or not anything was sent, so later calls return at the first check.
    */
   public final Object reportFirstGameTabClick(Continuation<? super Unit> completion) {
      final class FirstGameTabClickContinuation extends ContinuationImpl {
         public Object result;
         public int label;
         public UserActionReporter reporter;

         public FirstGameTabClickContinuation(Continuation completion) {
            super(completion);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            this.result = result;
            label |= 0x80000000;
            // Re-enters the method with this continuation, whose set high bit makes it resume at
            // the saved label.
            return UserActionReporter.this.reportFirstGameTabClick(this);
         }
      }
      FirstGameTabClickContinuation continuation;
      resolved: {
         // Reuse the continuation when resuming, otherwise start a new one.
         if ((Object) completion instanceof FirstGameTabClickContinuation) {
            continuation = (FirstGameTabClickContinuation) (Object) completion;
            int label = continuation.label;
            if ((label & 0x80000000) != 0) {
               continuation.label = label - Integer.MIN_VALUE;
               break resolved;
            }
         }
         continuation = new FirstGameTabClickContinuation(completion);
      }
      Object result = continuation.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = continuation.label;
      finish: {
         missing: {
            reported: {
               UserActionReporter reporter;
               // Labels: 0 is fresh, 1 is after the configuration fetch, 2 is after the report.
               // Label 2 goes straight on to clearing the flag, and other labels throw.
               if (label != 0) {
                  if (label != 1) {
                     if (label != 2) {
                        String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                              .concat(s);
                        throw new IllegalStateException(s1);
                     }
                     ResultKt.throwOnFailure(result);
                     break reported;
                  }
                  reporter = continuation.reporter;
                  ResultKt.throwOnFailure(result);
               } else {
                  ResultKt.throwOnFailure(result);
                  KvStore store = AppConfigReader.INSTANCE;
                  String key = "fi".concat("rst_time_open_game_tab");
                  // The default of true means a flag that was never written counts as not yet
                  // reported.
                  if (!store.getBoolean(key, true)) {
                     return Unit.INSTANCE;
                  }
                  // The reporter is saved in the continuation so the step after a suspension has
                  // it; resuming at label 1 reads it back.
                  continuation.reporter = this;
                  continuation.label = 1;
                  result = fetchUserActionConfig(continuation);
                  if (result == suspended) {
                     return suspended;
                  }
                  reporter = this;
               }
               GetUserActionConfigRsp rsp = (GetUserActionConfigRsp) result;
               if (rsp != null) {
                  List<UserActionConfig> configs = rsp.getConfigs();
                  if (configs != null) {
                     Iterator<UserActionConfig> iterator = configs.iterator();
                     // Linear search for the first entry whose scene and action both match; a full
                     // pass without a match leaves config null.
                     while (true) {
                        UserActionConfig config;
                        if (iterator.hasNext()) {
                           config = iterator.next();
                           if (config.getScene() != UserActionScene.USER_ACTION_SCENE_GIVE_BLUE_GEMS
                                 || config.getAction() != UserAction.USER_ACTION_FIRST_GAME_TAB_CLICK) {
                              continue;
                           }
                        } else {
                           config = null;
                        }
                        if (config != null) {
                           String s = "meRechargeExperimentHelperGa".substring(0, 26);
                           String tag = "meRechargeExperimentHelperGa".substring(26, 28).concat(s);
                           String s2 = "port user action USER_ACTION_FIRST_GAME_TAB_CLICKre".substring(0, 49);
                           Logger2.debug(tag, "port user action USER_ACTION_FIRST_GAME_TAB_CLICKre".substring(49, 51)
                                 .concat(s2));
                           EarnOnlineRepository service = MomentServiceHolder.getService();
                           // The value 1 records the single click event.
                           ReportUserActionReq req = new ReportUserActionReq(Collections.singletonList(new UserActionConfig(UserAction.USER_ACTION_FIRST_GAME_TAB_CLICK,
                                 UserActionScene.USER_ACTION_SCENE_GIVE_BLUE_GEMS, 1L, ByteString.EMPTY)), ByteString.EMPTY);
                           continuation.reporter = reporter;
                           continuation.label = 2;
                           result = service.fetchUserProfile(req, continuation);
                           if (result == suspended) {
                              return suspended;
                           }
                           break reported;
                        }
                        break;
                     }
                  }
               }
               // A null reply, a null list and a list without a matching entry all lead here,
               // logging that the action is missing before the flag is cleared.
               break missing;
            }
            // A non-null reply from the report skips the missing-entry log, while a null reply
            // falls through to it; both paths then clear the flag.
            if (result != null) {
               break finish;
            }
         }
         String s = "meRechargeExperimentHelperGa".substring(0, 26);
         String tag = "meRechargeExperimentHelperGa".substring(26, 28).concat(s);
         LogUtil.logReordered("nfigs not contains USER_ACTION_FIRST_GAME_TAB_CLICKco", 51, 53,
               "nfigs not contains USER_ACTION_FIRST_GAME_TAB_CLICKco".substring(0, 51), tag);
      }
      // Every path that completes ends here, so the flag is false after the first run, even when
      // the configuration lacked the action.
      KvStore store = AppConfigReader.INSTANCE;
      String key = "fi".concat("rst_time_open_game_tab");
      store.put(Boolean.FALSE, key);
      return Unit.INSTANCE;
   }

   /**
    * Reports how long the app has stayed open, once the configured APP_STAY_MINUTES threshold is
    * reached. The start time comes from the key-value store. If the threshold has already passed,
    * it reports the whole elapsed minute count at once; otherwise it sleeps for the remaining time
    * and then reports the threshold value itself.
    */
   public final Object checkAndReportStayMinutes(Continuation<? super Unit> completion) {
      final class StayMinutesContinuation extends ContinuationImpl {
         /**
          * The threshold is saved across the delay so the report after resuming at label 3 can
          * send it.
          */
         public long minutes;
         public Object result;
         public UserActionReporter reporter;
         public int label;

         public StayMinutesContinuation(Continuation completion) {
            super(completion);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            this.result = result;
            label |= 0x80000000;
            return UserActionReporter.this.checkAndReportStayMinutes(this);
         }
      }
      StayMinutesContinuation continuation;
      resolved: {
         // Reuse the continuation when resuming, otherwise start a new one.
         if ((Object) completion instanceof StayMinutesContinuation) {
            continuation = (StayMinutesContinuation) (Object) completion;
            int label = continuation.label;
            if ((label & 0x80000000) != 0) {
               continuation.label = label - Integer.MIN_VALUE;
               break resolved;
            }
         }
         continuation = new StayMinutesContinuation(completion);
      }
      Object result = continuation.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = continuation.label;
      Unit done;
      finish: {
         reported: {
            long needMinutes;
            UserActionReporter reporter;
            waited: {
               // Labels: 0 is fresh, 1 is after the configuration fetch, 2 is after the immediate
               // report, 3 is after the delay, 4 is after the delayed report. Labels 2 and 4 end
               // at once, and other values throw.
               if (label != 0) {
                  if (label != 1) {
                     if (label != 2) {
                        if (label == 3) {
                           needMinutes = continuation.minutes;
                           reporter = continuation.reporter;
                           ResultKt.throwOnFailure(result);
                           break waited;
                        }
                        if (label != 4) {
                           String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                           String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                                 .concat(s);
                           throw new IllegalStateException(s1);
                        }
                     }
                     ResultKt.throwOnFailure(result);
                     break reported;
                  }
                  reporter = continuation.reporter;
                  ResultKt.throwOnFailure(result);
               } else {
                  ResultKt.throwOnFailure(result);
                  continuation.reporter = this;
                  continuation.label = 1;
                  result = fetchUserActionConfig(continuation);
                  if (result == suspended) {
                     return suspended;
                  }
                  reporter = this;
               }
               GetUserActionConfigRsp rsp = (GetUserActionConfigRsp) result;
               if (rsp != null) {
                  List<UserActionConfig> configs = rsp.getConfigs();
                  if (configs != null) {
                     Iterator<UserActionConfig> iterator = configs.iterator();
                     UserActionConfig config;
                     do {
                        if (!iterator.hasNext()) {
                           config = null;
                           break;
                        }
                        config = iterator.next();
                     } while (config.getScene() != UserActionScene.USER_ACTION_SCENE_GIVE_BLUE_GEMS
                           || config.getAction() != UserAction.USER_ACTION_APP_STAY_MINUTES);
                     if (config != null) {
                        // The matching entry's getValue_ is taken as the threshold in minutes.
                        needMinutes = config.getValue_();
                        long currentTimeMillis = System.currentTimeMillis();
                        KvStore store = AppConfigReader.INSTANCE;
                        // Elapsed time since the stored start timestamp. With no stored value, the
                        // default 0 makes this the whole current epoch time, so the threshold
                        // counts as met.
                        long elapsedMillis = currentTimeMillis - store.getLong("ke".concat("y_in_main_time_millis"), 0L);
                        long millisPerSecond = 1000;
                        long elapsedSeconds = elapsedMillis / millisPerSecond;
                        long secondsPerMinute = 60;
                        // Integer division floors twice: 179999 ms gives 179 s and then 2 minutes.
                        long totalTimeInMinutes = elapsedSeconds / secondsPerMinute;
                        // With a threshold of 5 and 7 elapsed minutes, 7 is reported now rather
                        // than 5.
                        if (totalTimeInMinutes >= needMinutes) {
                           continuation.reporter = reporter;
                           continuation.label = 2;
                           if (reportAppStayMinutes(totalTimeInMinutes, continuation) == suspended) {
                              return suspended;
                           }
                           break reported;
                        }
                        Logger2.debug(StringCodec.decode("meRechargeExperimentHelperGa"),
                              StringCodec.decode("lay de") + needMinutes + StringCodec.decode("ins start m"));
                        continuation.reporter = reporter;
                        continuation.minutes = needMinutes;
                        continuation.label = 3;
                        // Wait until the configured stay time is reached.
                        if (DelayKt.delay(secondsPerMinute * needMinutes * millisPerSecond - elapsedMillis, continuation) == suspended) {
                           return suspended;
                        }
                        break waited;
                     }
                  }
               }
               // A null result marks that no matching entry was found, which selects the
               // missing-configuration log below.
               done = null;
               break finish;
            }
            Logger2.debug(StringCodec.decode("meRechargeExperimentHelperGa"),
                  StringCodec.decode("lay de") + needMinutes + StringCodec.decode("ins end, start report! m"));
            continuation.reporter = reporter;
            continuation.label = 4;
            // After the wait, the threshold itself is sent, not a fresh elapsed count.
            if (reportAppStayMinutes(needMinutes, continuation) == suspended) {
               return suspended;
            }
         }
         done = Unit.INSTANCE;
      }
      if (done == null) {
         String s = "meRechargeExperimentHelperGa".substring(0, 26);
         String tag = "meRechargeExperimentHelperGa".substring(26, 28).concat(s);
         LogUtil.logReordered("nfigs not contains USER_ACTION_APP_STAY_MINUTESco", 47, 49,
               "nfigs not contains USER_ACTION_APP_STAY_MINUTESco".substring(0, 47), tag);
      }
      return Unit.INSTANCE;
   }
}

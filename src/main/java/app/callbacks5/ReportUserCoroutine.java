/*
 * Runs the report flow for the user shown on the user-info screen as a suspend lambda. It passes
 * the user's uid to ReportHelper.reportWithDialog and, once that call finishes, records a tracking
 * action on the activity. The label field marks the resume point across a suspension.
 */
package app.callbacks5;

import app.live.user.UserInfoActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import jalsazo.camvideo.live.lib_commons.model.UserProperties;

import app.dialog4.ReportHelper;

public final class ReportUserCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final UserInfoActivity activity;

   public ReportUserCoroutine(UserInfoActivity activity, Continuation<? super ReportUserCoroutine> completion) {
      super(2, (Continuation) completion);
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ReportUserCoroutine(this.activity, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ReportUserCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      UserInfoActivity activity = this.activity;
      // A non-zero label must be 1, the resume after the report call; any other value throws an
      // IllegalStateException.
      if (label != 0) {
         if (label != 1) {
            // Because % binds before -, split is 45, and the message is the literal with its last
            // two characters moved to the front.
            int split = 47 - 2 % 47;
            String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
            throw new IllegalStateException(message);
         }
         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         UserProperties userInfo = activity.userInfo;
         String uid;
         // An absent user or uid is reported as an empty string.
         if (userInfo == null || (uid = userInfo.getUid()) == null) {
            uid = "";
         }
         // The label is set before the call, so if it suspends, resumption skips the request and
         // goes straight to tracking.
         this.label = 1;
         if (ReportHelper.reportWithDialog(activity, uid, this) == suspended) {
            return suspended;
         }
      }
      // split is 22, so the action name is the literal with its last two characters moved to the
      // front.
      int split = 24 - 2 % 24;
      String head = "er_pro_report_reportedus".substring(0, split);
      String action = "er_pro_report_reportedus".substring(split, 24).concat(head);
      int zero = UserInfoActivity.ZERO;
      activity.trackAction(action);
      return Unit.INSTANCE;
   }
}

/*
 * Applies a fetched user-info response on the main thread. It copies the experience-call flag from
 * the response data into the activity's user record, then refreshes the free-card state of the
 * video view in the user panel. The panel view is touched only while the panel's controllerJob is
 * active and its view and user properties are present. The lambda never suspends, so it keeps no
 * label.
 */
package app.callbacks5;

import app.live.user.UserInfoActivity;

import app.call.BackgroundDialogListener;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import jalsazo.camvideo.live.internal.widget.customlayout.EvroNexView;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserProperties;

import app.network9.ApiResponse;

public final class ExperienceCallUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public final UserInfoActivity activity;
   public final ApiResponse<UserInfo> response;

   public ExperienceCallUpdater(UserInfoActivity activity, ApiResponse<UserInfo> response, Continuation<? super ExperienceCallUpdater> completion) {
      super(2, (Continuation) completion);
      this.activity = activity;
      this.response = response;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Copies the captured activity and response into a new instance for the given completion.
      return (Continuation<Unit>) (Continuation) new ExperienceCallUpdater(this.activity, this.response, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ExperienceCallUpdater) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      UserInfoActivity activity = this.activity;
      UserProperties userInfo = activity.userInfo;
      // With no user loaded on the activity, the flag is not stored, but the panel refresh below
      // still runs.
      if (userInfo != null) {
         userInfo.setCanExperienceCall(this.response.getData().getCanExperienceCall());
      }

      BackgroundDialogListener panel = activity.getUserPanel();
      if (panel.controllerJob != null && panel.controllerJob.isActive()) {
         EvroNexView videoView = panel.evroNexView();
         if (videoView != null) {
            UserProperties properties = panel.getUserProperties();
            if (properties != null) {
               // The value comes from the panel's own user properties, not directly from the
               // response.
               videoView.setFreeCard(properties.getCanExperienceCall());
            }
         }
      }

      return Unit.INSTANCE;
   }
}

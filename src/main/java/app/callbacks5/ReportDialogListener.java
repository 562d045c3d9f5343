/*
 * Connects the report dialog's buttons to the user-info activity. Confirming runs the follow
 * action, dismissing starts BlockUserCoroutine, the negative button starts ReportUserCoroutine and
 * cancelling does nothing.
 */
package app.callbacks5;

import android.app.Dialog;

import app.live.user.UserInfoActivity;

import kotlinx.coroutines.BuildersKt;

import app.dialog3.DialogCallback;

import app.util5.CommonUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ReportDialogListener implements DialogCallback {
   public final UserInfoActivity activity;

   public ReportDialogListener(UserInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCancel() {
   }

   @Override
   public final void onConfirm() {
      UserInfoActivity.onFollowClick(this.activity);
   }

   @Override
   public final void onDismiss(Dialog dialog) {
      UserInfoActivity activity = this.activity;
      // The coroutine is launched with default start in the scope that
      // CommonUtils.lifecycleScopeOf returns for the activity, and launch supplies the real
      // completion through create.
      BuildersKt.launch(CommonUtils.lifecycleScopeOf(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BlockUserCoroutine(activity, null));
   }

   @Override
   public final void onNegative(Dialog dialog) {
      UserInfoActivity activity = this.activity;
      BuildersKt.launch(CommonUtils.lifecycleScopeOf(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportUserCoroutine(activity, null));
   }
}

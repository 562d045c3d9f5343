/*
 * Click handler that disables the stored view, records a boolean flag in KvStore, and dismisses
 * and clears the holder's dialog. It then starts CameraPermissionActivity from the holder's
 * context and re-enables the view after 600 ms. It shares the dialog field with
 * SplashDialogHolder.
 */
package app.splash;

import app.anchor.income.CameraPermissionActivity;
import app.kv.KvStore;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class BeautyClickListener implements View.OnClickListener {
    public final View view;
    public final SplashDialogHolder dialogHolder;

    public BeautyClickListener(View view, SplashDialogHolder splashDialogHolder) {
        this.view = view;
        this.dialogHolder = splashDialogHolder;
    }

    @Override
    public final void onClick(View view) {
        // Acts on the view captured at construction, not on the clicked view passed in.
        final View view2 = this.view;
        // While the view is not clickable, further taps reach no handler, so the activity cannot
        // be started again until the delayed runnable restores clicks 600 ms later.
        view2.setClickable(false);
        // The key is the literal with its last two characters moved to the front.
        KvStore.INSTANCE.putBoolean3((("s_click_beauty_goha").substring(17, 19)).concat(("s_click_beauty_goha").substring(0, 17)), true);
        Dialog dialog = dialogHolder.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Cleared so that SplashDialogHolder.onDetach finds null and does not dismiss the same
        // dialog again.
        dialogHolder.dialog = null;
        int i = CameraPermissionActivity.DEFAULT_FLAG;
        Context context = dialogHolder.context;
        if (context == null) {
            context = null;
        }
        context.startActivity(new Intent(context, CameraPermissionActivity.class));
        view2.postDelayed(new Runnable() {
            @Override
            public final void run() {
                view2.setClickable(true);
            }
        }, 600L);
    }
}

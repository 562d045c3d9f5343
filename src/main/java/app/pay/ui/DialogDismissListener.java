/*
 * Turns the dismissal of BasePayActivity's loading dialog into a call to that activity's
 * onBackPressed, which applies any stored result before the default back handling runs.
 */
package app.pay.ui;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final BasePayActivity activity;

    public DialogDismissListener(BasePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.onBackPressed();
    }
}

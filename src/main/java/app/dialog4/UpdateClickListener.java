/*
 * Click handler for an LtrDialog. A build flag chooses which availability check runs on the shared
 * UpdateChecker listener, then an analytics event is sent and the dialog is dismissed.
 */
package app.dialog4;

import android.content.Context;
import android.view.View;

import app.analytics4.EventLogger;
import app.base3.LtrDialog;
import app.core3.BuildFlags;
import app.pay.callback.PayView;
import update.UpdateChecker;

public final class UpdateClickListener implements View.OnClickListener {
    public final Context context;
    public final LtrDialog dialog;

    public UpdateClickListener(Context context, LtrDialog ltrDialog) {
        this.context = context;
        this.dialog = ltrDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        boolean usePrimary = BuildFlags.usePrimaryUpdate;
        Context context = this.context;
        // True calls isAppInstalled and false calls isSupportedOnDevice, both with the stored
        // context. A null listener skips the check but not the logging or the dismissal.
        if (usePrimary) {
            PayView.PayViewAvailabilityChecker checker = UpdateChecker.listener;
            if (checker != null) {
                checker.isAppInstalled(context);
            }
        } else {
            PayView.PayViewAvailabilityChecker checker = UpdateChecker.listener;
            if (checker != null) {
                checker.isSupportedOnDevice(context);
            }
        }
        EventLogger.sendDefault(new EventLogger("up".concat("date_normal_click")), false, 3);
        this.dialog.dismiss();
    }
}

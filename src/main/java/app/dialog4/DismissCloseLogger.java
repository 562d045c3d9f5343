/*
 * On each dismiss, sends a pop-up analytics event unless GuideDialogHelper.guideClicked is set.
 * Dismissals after a guide click are therefore not reported.
 */
package app.dialog4;

import android.content.DialogInterface;

import app.event6.EventReporter;

public final class DismissCloseLogger implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(final DialogInterface dialogInterface) {
        if (!GuideDialogHelper.guideClicked) {
            EventReporter.sendPopUpEvent("cl".concat("ose"));
        }
    }
}

/*
 * One click listener serves several screens and dialogs; the integer action picks what a click
 * does and which type the stored target is cast to. Actions clear the search input, open a date
 * picker on the withdraw record header, go back from the email screen, dismiss a dialog, report a
 * pay-dialog close and advance it, or, for any other value (3 included), show the video-call
 * fragment's pay dialog. A target of the wrong type for its action makes the cast throw
 * ClassCastException.
 */
package app.callbacks5;

import android.app.Dialog;
import android.view.View;




import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    public final java.lang.Object target;

    public DialogActionClickListener(java.lang.Object target, int action) {
        super();
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View it) {
        EventScene scene = null;
        switch (this.action) {
            case 0: {
                app.live.user.UserSearchActivity searchActivity = (app.live.user.UserSearchActivity) this.target;
                searchActivity.getBinding().editInput.setText("");
                return;
            }
            case 1: {
                app.earn.withdraw.WithdrawRecordFragment recordActivity = (app.earn.withdraw.WithdrawRecordFragment) this.target;
                // The header text is recolored before the picker opens.
                recordActivity.getBinding().headerFirstText.setTextColor(androidx.core.content.ContextCompat.getColor(recordActivity, R.color.c1w));
                long currentSeconds = app.config13.DateFormats.parseSeconds(app.ui5.UiUtils.getDateStamp());
                long millisPerSecond = 1000;
                // The header's current text is parsed to seconds and scaled to milliseconds, for
                // example 86,400 s becomes 86,400,000 ms, so the picker opens on the shown value.
                long selectedMillis = app.config13.DateFormats.parseSeconds(recordActivity.getBinding().headerFirstText.getText().toString()) * millisPerSecond;
                // The current time and the selected time both go in as milliseconds, using the
                // same factor of 1000.
                Dialog dialog = app.dialog3.PickerDialogs.createTimePicker(recordActivity, new app.ui6.DateLabelListener(recordActivity), currentSeconds * millisPerSecond, selectedMillis, null);
                // The dismiss handler is attached before show, so it is in place for any dismissal
                // of the picker.
                dialog.setOnDismissListener(new app.ui6.DismissHandler(recordActivity, 0));
                dialog.show();
                return;
            }
            case 2: {
                ((app.pay.kyc.KycEmailActivity) this.target).onBackPressed();
                return;
            }
            case 4: {
                ((dialogs.ActionDialog) this.target).dismiss();
                return;
            }
            case 5: {
                Dialog dialog = ((app.dialog4.PopupStateController) this.target).dialog;
                // The controller may hold no dialog, in which case the click does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 6: {
                pay.dialog.CoinPayDialog payDialog = (pay.dialog.CoinPayDialog) this.target;
                EventScene eventScene = payDialog.getScene();
                String sceneName = (eventScene != null ? eventScene : scene).name();
                String entrance = payDialog.getRequestId();
                // Reports the close with the dialog's scene name and request id; the remaining
                // slots are passed as null.
                app.event6.EventReporter.sendPaymentEvent(strings.StringDecoder.decode("y_windowpa"), strings.StringDecoder.decode("y_window_closepa"), sceneName, null, null, null, null, null, null,
                        strings.StringDecoder.decode("pe_cointy"), null, null, entrance, null, null, strings.StringDecoder.decode("in_pageco"), null, null, null,
                        null, null, null, null, null, 16739832);
                // The close is reported before the dialog moves on, as the back key does.
                payDialog.showNextPayStep();
                return;
            }
            default: {
                ((app.call.component.VideoCallPayFragment) this.target).showPayDialog("pa".concat("y_tips"));
                return;
            }
        }
    }
}

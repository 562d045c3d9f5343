/*
 * Key listener for the coin pay dialog. When the back key is released, it sends a payment event
 * for the window close that carries the dialog's scene and request id, then moves the dialog to
 * its next pay step. It returns false in every case, so the dialog still applies its own handling
 * to the key.
 */
package pay.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import strings.StringDecoder;

import app.event6.EventReporter;

import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;

public final class PayDialogKeyListener implements DialogInterface.OnKeyListener {
    public final CoinPayDialog fragment;

    public PayDialogKeyListener(CoinPayDialog coinPayDialog) {
        this.fragment = coinPayDialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        int i2 = CoinPayDialog.openCount;
        // back key released: report the close and move on
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            CoinPayDialog coinPayDialog = this.fragment;
            EventScene eventScene = coinPayDialog.getScene();
            if (eventScene == null) {
                eventScene = null;
            }
            // Of the twenty-five arguments, the first three, the tenth, the thirteenth and the
            // sixteenth carry values and the final integer is passed as it stands; all others are
            // null.
            EventReporter.sendPaymentEvent(StringDecoder.decode("y_windowpa"), StringDecoder.decode("y_window_closepa"), eventScene.name(), null, null, null, null, null, null, StringDecoder.decode("pe_cointy"), null, null, coinPayDialog.getRequestId(), null, null, StringDecoder.decode("in_pageco"), null, null, null, null, null, null, null, null, 16739832);
            // The close event is sent before the dialog advances, so the report reflects the step
            // being left.
            coinPayDialog.showNextPayStep();
        }
        return false;
    }
}

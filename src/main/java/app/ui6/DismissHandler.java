/*
 * Reacts to a dialog being dismissed in one of two ways, chosen by the construction code. Code 0
 * restores the header text colour on the withdraw record screen, and any other code detaches a
 * named JavaScript interface from a web view. The host is typed as KeyEvent.Callback so that
 * either host fits in one field, and each branch casts it back.
 */
package app.ui6;

import app.earn.withdraw.WithdrawRecordFragment;

import androidx.core.content.ContextCompat;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.config13.Logger2;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.base.BaseWebView;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int code;
    public final KeyEvent.Callback host;

    public DismissHandler(KeyEvent.Callback callback, int i) {
        this.code = i;
        this.host = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.code;
        KeyEvent.Callback callback = this.host;
        switch (i) {
            case 0:
                WithdrawRecordFragment withdrawRecordFragment = (WithdrawRecordFragment) callback;
                int i2 = WithdrawRecordFragment.DEFAULT_VALUE;
                // The colour is resolved through ContextCompat with the host as context, so it
                // follows that context's theme on every API level.
                withdrawRecordFragment.getBinding().headerFirstText.setTextColor(ContextCompat.getColor(withdrawRecordFragment, R.color.f5g));
                return;
            default:
                BaseWebView baseWebView = (BaseWebView) callback;
                // A null web view is allowed and simply skipped.
                if (baseWebView != null) {
                    try {
                        baseWebView.removeJavascriptInterface("Da".concat("tingJs"));
                        return;
                    } catch (Exception e) {
                        // Any failure while removing the interface is only logged, so dismissal
                        // never throws from here.
                        String str = Logger2.logTag;
                        String str2 = "xh".concat("s-log");
                        Logger2.logDebug(str2, "re".concat("move js interface ") + e);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}

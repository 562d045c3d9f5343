/*
 * Logs a warning under the presenter's log tag when the payment launched with this callback
 * completes, and does nothing else.
 */
package app.pay.history;

import com.base.paysdk.pay.util.PayLauncher;

import PayLibrary.Logger;

public final class GooglePayNotReadyCallback implements PayLauncher.PayCallback {

    @Override
    public final void onComplete() {
        final Logger.LogTag logTag = PayOptionPresenter.logTag;
        final String s = "oglePay is not readyGo";
        Logger.warn(logTag, s.substring(20,22).concat(s.substring(0, 20)));
    }
}

/*
 * When PayLauncher reports completion, this tells the stored history listener that loading failed,
 * then calls PaymentHistoryUtil.clearHistory on the saved context. The cast back to
 * HistoryLoadCallback holds because the constructor only accepts that type.
 */
package com.base.paysdk.pay.util;

import android.app.Application;
import android.content.Context;

import app.pay.history.HistoryLoadCallback;

public final class DismissCallback implements PayLauncher.PayCallback {
    public final PaymentHistoryUtil.HistoryCallback callback;
    public final Context context;

    public DismissCallback(Application context, HistoryLoadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        PaymentHistoryUtil.HistoryCallback callback = this.callback;
        if (callback != null) {
            ((HistoryLoadCallback) callback).onLoadFailed();
        }
        PaymentHistoryUtil.clearHistory(context);
    }
}

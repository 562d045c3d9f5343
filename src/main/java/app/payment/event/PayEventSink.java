package app.payment.event;

import android.app.Activity;

import app.payment.config.PayCallback;
import com.renvero.yapsdk.yap.model.TranError;

/**
 * The entry through which an order's results reach the pay page that started it: the page sets
 * itself as activity, and each result is handed on to it (the page is the order's PayCallback).
 */
public final class PayEventSink implements PayCallback {
    public final int kind;
    public Activity activity;

    public PayEventSink(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(String json) {
        ((PayCallback) activity).onSuccess(json);
    }

    @Override
    public void onCancel(String any) {
        ((PayCallback) activity).onCancel(any);
    }

    @Override
    public void onFailure(TranError code, String msg) {
        ((PayCallback) activity).onFailure(code, msg);
    }
}

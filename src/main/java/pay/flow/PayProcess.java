package pay.flow;

import android.app.Activity;

import com.base.paysdk.pay.model.IndexedName;
import com.base.paysdk.pay.model.PayOrder;

import app.payment.PayCallback;
import app.payment.PayCallbackHolder;
import app.payment2.PayChannel;
import app.payment2.PayTask;

/**
 * The state of one payment that a PayController runs: the activity and order it pays, the task and
 * channel that carry it out, and its status (-1 idle, 1 paying). Channel and billing results come
 * back through its PayResultListener, which hands them to the caller's PayCallback
 * (onSuccess: pending, with the order id and its message, onFailure: paid, onCancel: cancelled, onError: failed).
 */
public final class PayProcess {
    public Activity activity;
    public PayOrder payOrder;
    public int payStatus = -1;
    public PayTask payCallback;
    public PayChannel uiCallback;
    public final PayCallbackHolder callbackHolder;
    public final PayResultListener listener = new PayResultListener(this);

    public PayProcess(Activity activity, PayCallbackHolder callbackHolder) {
        this.activity = activity;
        this.callbackHolder = callbackHolder;
    }

    private String orderId() {
        return payOrder != null ? payOrder.getOrderId() : null;
    }

    /**
     * Takes the task that is about to pay; returns true when the payment
     * must stop here because the paying activity is gone (the error is reported).
     */
    public boolean preparePay(PayTask task) {
        this.payCallback = task;
        if (activity == null || activity.isFinishing()) {
            onError("PayOrderImpl the activity is finishing");
            return true;
        }
        return false;
    }

    /** Ends the payment with a failure (code 6) carrying the message. */
    public void onError(String msg) {
        listener.onPayError(new IndexedName(6, msg));
    }

    /** Receives the channel's and the billing flow's results for its process. */
    public static final class PayResultListener implements PayListener {
        public final PayProcess this$0;

        PayResultListener(PayProcess process) {
            this.this$0 = process;
        }

        private PayCallback callback() {
            PayCallbackHolder holder = this$0.callbackHolder;
            return holder != null ? holder.callback : null;
        }

        /** A failure reported by a channel, for the process's own order. */
        public void onPayError(IndexedName error) {
            onPayResult(error, this$0.orderId());
        }

        @Override
        public void onPayResult(IndexedName result, String orderId) {
            this$0.payStatus = -1;
            PayCallback callback = callback();
            if (callback != null) {
                callback.onError(result, orderId);
            }
        }

        @Override
        public void onPayError(String orderId) {
            this$0.payStatus = -1;
            PayCallback callback = callback();
            if (callback != null) {
                callback.onCancel(orderId);
            }
        }

        @Override
        public void onCommitSuccess(String orderId) {
            this$0.payStatus = -1;
            PayCallback callback = callback();
            if (callback != null) {
                callback.onFailure(orderId);
            }
        }

        @Override
        public void onPending(String orderId, String message) {
            PayCallback callback = callback();
            if (callback != null) {
                callback.onSuccess(orderId, message);
            }
        }
    }
}

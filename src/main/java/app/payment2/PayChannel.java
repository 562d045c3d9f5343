/*
 * Abstract payment channel that holds the hosting Activity and the pay flow's result listener.
 * Subclasses supply one entry point per payment method, and failures are routed back through
 * reportResult. detach drops the Activity reference while the listener stays set.
 */
package app.payment2;

import android.app.Activity;

import pay.flow.PayListener;
import pay.flow.PayProcess;

import com.base.paysdk.pay.model.IndexedName;
import com.base.paysdk.pay.model.PayOrder;

public abstract class PayChannel {
    public Activity activity;
    /**
     * Declared as PayListener but filled only by the constructor from a
     * PayProcess.PayResultListener. That is what lets reportResult cast it back.
     */
    public final PayListener callback;

    public abstract void payByDeeplink();

    public abstract void payBySimple(PayTask.SimplePayTask simplePayTask);

    public abstract void onActivityResult();

    public abstract void payByUpi();

    public abstract void payByWeb();

    public abstract void payByOption();

    public abstract void payByCard();

    public abstract void startPay(PayOrder payOrder, PayTask payTask);

    public PayChannel(Activity activity2, PayProcess.PayResultListener callback2) {
        this.activity = activity2;
        this.callback = callback2;
    }

    public void detach() {
        // After detach, subclasses reading activity get null. The final callback is kept, so
        // errors can still be reported.
        this.activity = null;
    }

    // Hands the failure to the pay flow that owns this channel.
    public final void reportResult(final int code, final String msg) {
        PayListener payListener = this.callback;
        // A null listener turns the report into a no-op. For channels built through this
        // constructor, the cast always matches the stored type.
        if (payListener != null) {
            ((PayProcess.PayResultListener) payListener).onPayError(new IndexedName(code, msg));
        }
    }

}

/*
 * Holds an activity and a listener. notifyError forwards a failure with code 6 and the given
 * message to the listener when one is set, and reset clears both references.
 */
package trans;

import android.app.Activity;

import com.renvero.yapsdk.yap.model.TranError;

import app.payment.order.PayOrderSession.TranEventListener;

public abstract class TranCallback {
    public Activity activity;
    public Object listener;

    public void reset() {
        this.activity = null;
        this.listener = null;
    }

    public final void notifyError(String errorMsg, String paymentIntentId) {
        // The cast throws ClassCastException unless listener is null or a TranEventListener.
        TranEventListener listener = (TranEventListener) this.listener;
        if (listener != null) {
            listener.onFailure(new TranError(6, errorMsg), paymentIntentId);
        }
    }

}

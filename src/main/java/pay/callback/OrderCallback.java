package pay.callback;

import app.widget.ActivityRef;

import com.base.paysdk.pay.model.PayOrder;

/**
 * Receives an order together with the activity reference it belongs to.
 */
public interface OrderCallback {
    void deliver(ActivityRef activityRef, PayOrder payOrder);
}

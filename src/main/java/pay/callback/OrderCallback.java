/*
 * Callback with one method, deliver, that receives an activity and a PayOrder.
 */
package pay.callback;

import androidx.activity.ComponentActivity;

import com.base.paysdk.pay.model.PayOrder;

public interface OrderCallback {
    void deliver(ComponentActivity activityRef, PayOrder payOrder);
}

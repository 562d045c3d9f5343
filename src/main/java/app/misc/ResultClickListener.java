/*
 * Click handler on the payment result screen. It disables the view it was built with, asks the
 * host activity to reload its order status, and reports the same close event with order, scene,
 * product, price, scene-detail and pay-scene values as CloseResultClickListener, but keeps the
 * activity open. The view becomes clickable again 600 ms later through ResultReenableRunnable.
 */
package app.misc;

import app.pay.result.PayResultActivity;
import android.view.View;
import android.widget.TextView;

import app.event6.EventReporter;

public final class ResultClickListener
implements View.OnClickListener {
    public final View view;
    public final PayResultActivity host;

    public ResultClickListener(TextView view, PayResultActivity host) {
        this.view = view;
        this.host = host;
    }

    @Override
    public final void onClick(View object) {
        // The clicked view argument is discarded in favor of the view given at construction.
        object = this.view;
        object.setClickable(false);
        int n = PayResultActivity.DEFAULT_STATE;
        PayResultActivity payResultActivity = this.host;
        payResultActivity.loadOrderStatus();
        String string2 = payResultActivity.payParam.orderId();
        String string3 = payResultActivity.payParam.scene().name();
        String string4 = payResultActivity.payParam.productId();
        String string5 = payResultActivity.payParam.price();
        String string6 = payResultActivity.payParam.payScene();
        String string7 = payResultActivity.payParam.sceneDetail();
        // The event names and trailing int match CloseResultClickListener, so both handlers report
        // the same event.
        EventReporter.sendPaymentEvent("y_resultpa".substring(8, 10).concat("y_resultpa".substring(0, 8)), "y_result_closepa".substring(14, 16).concat("y_result_closepa".substring(0, 14)), string3, null, string4, string2, null, null, string7, null, null, null, string5, null, null, string6, null, null, null, null, null, null, null, null, 16740040);
        object.postDelayed((Runnable)new ResultReenableRunnable(object), 600L);
    }
}

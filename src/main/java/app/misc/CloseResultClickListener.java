/*
 * Click handler on a payment result screen. It disables the view it was built with, reports a
 * close event carrying the host activity's order, scene, product, price, scene-detail and
 * pay-scene values, finishes the activity, and re-enables the view 600 ms later through
 * ReenableClickRunnable.
 */
package app.misc;

import app.pay.result.PayResultActivity;
import android.view.View;
import android.widget.TextView;

import app.event6.EventReporter;

public final class CloseResultClickListener
implements View.OnClickListener {
    public final View view;
    public final PayResultActivity host;

    public CloseResultClickListener(TextView view, PayResultActivity host) {
        this.view = view;
        this.host = host;
    }

    @Override
    public final void onClick(View object) {
        // The click argument is replaced by the view given at construction, so that view, not the
        // one clicked, is disabled and later re-enabled.
        object = this.view;
        object.setClickable(false);
        PayResultActivity payResultActivity = this.host;
        String string2 = payResultActivity.payParam.orderId();
        String string3 = payResultActivity.payParam.scene().name();
        String string4 = payResultActivity.payParam.productId();
        String string5 = payResultActivity.payParam.price();
        String string6 = payResultActivity.payParam.payScene();
        String string7 = payResultActivity.payParam.sceneDetail();
        // Both event names are rotated slices of literals, passed as given; the trailing int goes
        // to sendPaymentEvent unchanged.
        EventReporter.sendPaymentEvent("y_resultpa".substring(8, 10).concat("y_resultpa".substring(0, 8)), "y_result_closepa".substring(14, 16).concat("y_result_closepa".substring(0, 14)), string3, null, string4, string2, null, null, string7, null, null, null, string5, null, null, string6, null, null, null, null, null, null, null, null, 16740040);
        payResultActivity.finish();
        // Repeat taps in the 600 ms before this runs are ignored, because the view is not
        // clickable.
        object.postDelayed((Runnable)new ReenableClickRunnable(object), 600L);
    }
}

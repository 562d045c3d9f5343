/*
 * Fallback payment channel that turns down every payment method. Each pay-by entry point and the
 * activity-result hook report error code 6 through reportResult, and startPay does nothing.
 * Because reportResult only delivers when a listener is set, a channel built with a null callback
 * fails silently.
 */
package app.payment2;

import android.app.Activity;

import com.base.paysdk.pay.model.PayOrder;

import pay.flow.PayProcess;

public final class DefaultPayOrder extends PayChannel {
    public DefaultPayOrder(Activity activity, PayProcess.PayResultListener callback) {
        super(activity, callback);
    }

    @Override
    public final void onActivityResult() {
        // The message is built from two substrings of one literal, with the tail placed first.
        // Every method here follows the same pattern and reports the same code 6, so callers can
        // only tell the methods apart by message text.
        reportResult(6, "yOrderImpl onActivityResult the default not supportPa".substring(51, 53) + "yOrderImpl onActivityResult the default not supportPa".substring(0, 51));
    }

    @Override
    public final void payByUpi() {
        reportResult(6, "yOrderImpl the default not support upiPa".substring(38, 40) + "yOrderImpl the default not support upiPa".substring(0, 38));
    }

    @Override
    public final void payByDeeplink() {
        reportResult(6, "yOrderImpl the default not support deeplink payPa".substring(47, 49) + "yOrderImpl the default not support deeplink payPa".substring(0, 47));
    }

    @Override
    public final void payByWeb() {
        reportResult(6, "yOrderImpl the default not support webPayPa".substring(41, 43) + "yOrderImpl the default not support webPayPa".substring(0, 41));
    }

    @Override
    public final void payByOption() {
        reportResult(6, "yOrderImpl the default not support optionPa".substring(41, 43) + "yOrderImpl the default not support optionPa".substring(0, 41));
    }

    @Override
    public final void payByCard() {
        reportResult(6, "yOrderImpl the default not support cardPa".substring(39, 41) + "yOrderImpl the default not support cardPa".substring(0, 39));
    }

    @Override
    public final void payBySimple(PayTask.SimplePayTask simplePayTask) {
        // The task argument is ignored. The refusal is the same whatever the simple pay task
        // holds.
        reportResult(6, "yOrderImpl the default not support simplePayPa".substring(44, 46) + "yOrderImpl the default not support simplePayPa".substring(0, 44));
    }

    @Override
    public final void startPay(PayOrder payOrder, PayTask payTask) {
    }
}

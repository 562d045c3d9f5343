/*
 * Attaches a completion callback to the pay controller registered under a transaction id. A
 * missing txnId, option type or channel, or no controller found for txnId, makes it call
 * onComplete at once; otherwise the controller decides when completion happens. callback must be
 * non-null in every path.
 */
package com.base.paysdk.pay.util;

import android.content.Context;
import android.text.TextUtils;

import com.base.paysdk.pay.model.PaymentOption;

import pay.checkout.PayChannelHelper;
import pay.control.PayController;

public final class PayLauncher {

    public static void startPay(Context context, String txnId, PaymentOption optionType, String channel, PayCallback callback) {
        if (TextUtils.isEmpty(txnId) || optionType == null || TextUtils.isEmpty(channel)) {
            callback.onComplete();
            return;
        }
        String key = txnId;
        PayController payController = PayChannelHelper.findHandler(key);
        if (payController != null) {
            payController.setCallback(callback);

        } else {
            callback.onComplete();
        }
    }

    public interface PayCallback {
        void onComplete();
    }
}

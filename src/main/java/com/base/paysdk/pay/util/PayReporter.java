/*
 * Sends payment analytics events for an order through the EventReporter singleton. Each event is a
 * flat argument list of alternating keys and values, with every key produced by StringDecoder. The
 * list ends with a fixed key and value pair. Both methods return silently when the application or
 * the order is null, so nothing is reported and callers need no null checks. Adding a field means
 * adding a key and its value together, or every later pair shifts by one.
 */
package com.base.paysdk.pay.util;

import android.app.Application;

import codec.StringDecoder;
import app.util3.EventReporter;

import com.base.paysdk.pay.model.PayOrder;

public final class PayReporter extends PayHelper {

    public static final int UNSET = 0;

    /**
     * Reports an order failure. It sends the order's mid, id, amount, unit, phone number, callback
     * URL, channel and name, then message as the last value that changes per call. order.getUid()
     * is sent twice: once as the first value and again later under its own key.
     */
    public static void reportOrderError(Application application, PayOrder order, String message) {
        if (application == null || order == null) {
            return;
        }
        EventReporter.getInstance().report(
                application,
                StringDecoder.decode("ick_unavailablequ"), order.getUid(),
                StringDecoder.decode("me_pay_midga"), order.getMid(),
                StringDecoder.decode("order_idm_"), order.getOrderId(),
                StringDecoder.decode("dui"), order.getUid(),
                StringDecoder.decode("ountam"), order.getPayAmount(),
                StringDecoder.decode("itun"), order.getUnit(),
                StringDecoder.decode("oneph"), order.getPhoneNumber(),
                StringDecoder.decode("llback_urlca"), order.getCallbackUrl(),
                StringDecoder.decode("annel_idch"), order.getChannelId(),
                StringDecoder.decode("der_nameor"), order.getOrderName(),
                StringDecoder.decode("sultre"), message,
                StringDecoder.decode("y_sdk_anmpa"), StringDecoder.decode("y_sdkpa")
        );
    }

    /**
     * Reports the start of a payment hand-off with the same order fields as reportOrderError.
     * After them, payOrder fills three separate value slots and payType fills one, so the event
     * carries the same payOrder string under several keys.
     */
    public static void reportPullStart(Application application, PayOrder order, String payType, String payOrder) {
        if (application == null || order == null) {
            return;
        }
        EventReporter.getInstance().report(
                application,
                StringDecoder.decode("ick_start_pull_upqu"), order.getUid(),
                StringDecoder.decode("me_pay_midga"), order.getMid(),
                StringDecoder.decode("order_idm_"), order.getOrderId(),
                StringDecoder.decode("dui"), order.getUid(),
                StringDecoder.decode("ountam"), order.getPayAmount(),
                StringDecoder.decode("itun"), order.getUnit(),
                StringDecoder.decode("oneph"), order.getPhoneNumber(),
                StringDecoder.decode("llback_urlca"), order.getCallbackUrl(),
                StringDecoder.decode("annel_idch"), order.getChannelId(),
                StringDecoder.decode("der_nameor"), order.getOrderName(),
                StringDecoder.decode("sultre"), payOrder,
                StringDecoder.decode("y_type_namepa"), payType,
                StringDecoder.decode("y_order_namepa"), payOrder,
                StringDecoder.decode("y_order_codepa"), payOrder,
                StringDecoder.decode("y_sdk_anmpa"), StringDecoder.decode("y_sdkpa")
        );
    }
}

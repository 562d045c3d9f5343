package com.base.paysdk.pay.util;

import android.app.Application;

import codec.player;
import app.util3.EventReporter;

import com.base.paysdk.pay.model.PayOrder;

public final class PayReporter extends PayHelper {

    public static final int UNSET = 0;

    /**
     * Does nothing when application or order is null. Each order field is sent as a key/value
     * pair, with message as the result value.
     */
    public static void reportOrderError(Application application, PayOrder order, String message) {
        if (application == null || order == null) {
            return;
        }
        // The arguments after application must stay in key/value pairs. Dropping one entry shifts
        // every later key onto the wrong value.
        EventReporter.getInstance().report(
                application,
                player.decode("ick_unavailablequ"), order.getUid(),
                player.decode("me_pay_midga"), order.getMid(),
                player.decode("order_idm_"), order.getOrderId(),
                player.decode("dui"), order.getUid(),
                player.decode("ountam"), order.getPayAmount(),
                player.decode("itun"), order.getUnit(),
                player.decode("oneph"), order.getPhoneNumber(),
                player.decode("llback_urlca"), order.getCallbackUrl(),
                player.decode("annel_idch"), order.getChannelId(),
                player.decode("der_nameor"), order.getOrderName(),
                player.decode("sultre"), message,
                player.decode("y_sdk_anmpa"), player.decode("y_sdkpa")
        );
    }

    /**
     * Sends the same order fields as reportOrderError. The payOrder value is sent under three
     * keys, and payType is added.
     */
    public static void reportPullStart(Application application, PayOrder order, String payType, String payOrder) {
        if (application == null || order == null) {
            return;
        }
        EventReporter.getInstance().report(
                application,
                player.decode("ick_start_pull_upqu"), order.getUid(),
                player.decode("me_pay_midga"), order.getMid(),
                player.decode("order_idm_"), order.getOrderId(),
                player.decode("dui"), order.getUid(),
                player.decode("ountam"), order.getPayAmount(),
                player.decode("itun"), order.getUnit(),
                player.decode("oneph"), order.getPhoneNumber(),
                player.decode("llback_urlca"), order.getCallbackUrl(),
                player.decode("annel_idch"), order.getChannelId(),
                player.decode("der_nameor"), order.getOrderName(),
                player.decode("sultre"), payOrder,
                player.decode("y_type_namepa"), payType,
                player.decode("y_order_namepa"), payOrder,
                player.decode("y_order_codepa"), payOrder,
                player.decode("y_sdk_anmpa"), player.decode("y_sdkpa")
        );
    }
}

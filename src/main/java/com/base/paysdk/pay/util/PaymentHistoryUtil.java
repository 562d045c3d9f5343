/*
 * Holds helpers for the payment configuration and for the stored payment-option history. A static
 * tag is built once from a rotated string and shared by every log call in the class.
 * hasEnabledOption reads a config response without changing anything. clearHistory logs and then
 * wipes the stored options under a rebuilt key.
 */
package com.base.paysdk.pay.util;

import android.content.Context;

import com.base.paysdk.pay.network.response.PayConfigResponse;
import PayLibrary.Logger;
import prefs.PrefStore;

import com.base.paysdk.pay.model.PayChannelItem;
import com.base.paysdk.pay.model.PaymentOption;

public final class PaymentHistoryUtil {

    public static final Logger.LogTag historyHelper;

    static {
        // 还原轮转存储的字符串
        int split = 14 - 2 % 14;
        String head = "yHistoryUtilPa".substring(0, split);
        String tag = "yHistoryUtilPa".substring(split, 14).concat(head);
        historyHelper = new Logger.LogTag(tag);
    }

    public interface HistoryCallback {
        void onSuccess(PayChannelItem channelItem);

        void onLoadFailed();
    }

    /**
     * Scans the config list in order and returns true at the first item whose type equals option
     * and whose enable is exactly 1. A null response, a null list or an empty list gives false.
     */
    public static boolean hasEnabledOption(PayConfigResponse response, int option) {
        if (response == null || response.getConfigList() == null) {
            return false;
        }
        for (PayChannelItem chainItem : response.getConfigList()) {
            if (chainItem.type == option && chainItem.enable == 1) {
                return true;
            }
        }
        return false;
    }

    public static void clearHistory(Context context) {
        if (context == null) {
            return;
        }
        // Both strings are rebuilt by putting their last two characters in front of the rest. The
        // result is the log message and the preference key that is cleared.
        String head = "earHistorycl".substring(0, 10);
        String message = "earHistorycl".substring(10, 12).concat(head);
        Logger.log(historyHelper, message);
        String keyHead = "storyPaymentOptionhi".substring(0, 18);
        String key = "storyPaymentOptionhi".substring(18, 20).concat(keyHead);
        PrefStore.clearOptions(context, PaymentOption.NULL, key);
    }
}

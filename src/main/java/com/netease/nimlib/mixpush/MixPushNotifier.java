/*
 * Publishes a new mix push token to observers through EventManager. The event name is a fixed
 * prefix plus a rotated suffix (split 20 - 2 = 18). Any Throwable raised while sending is caught
 * and logged as a warning, so callers never see it.
 */
package com.netease.nimlib.mixpush;

import com.netease.nimlib.event2.EventManager;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.sdk.mixpush.model.MixPushToken;

public class MixPushNotifier {

    /**
     * 通知混合推送token监听者
     *
     * @param data 混合推送token
     */
    public static void notifyTokenObservers(MixPushToken data) {
        try {
            int split = 20 - 2 % 20;
            EventManager.sendEvent("MixPushServiceObserve" + "bserveMixPushToken/o".substring(split, 20)
                    .concat("bserveMixPushToken/o".substring(0, split)), data);
        } catch (Throwable e) {
            int split = 27 - 2 % 27;
            NimLog.warn("tifyMixPushToken failed: no".substring(split, 27)
                    .concat("tifyMixPushToken failed: no".substring(0, split)) + e);
        }
    }

}

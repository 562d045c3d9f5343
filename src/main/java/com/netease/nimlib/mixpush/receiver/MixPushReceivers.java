/*
 * Looks up the app's own subclass of a vendor push receiver and returns it with its specific type.
 * Each getter passes a platform number and the expected class to registerReceiver, then returns
 * the shared receiver only if it is an instance of that class. The static flag means only the
 * first call does a lookup. Later calls, even for a different platform, reuse that first result.
 */
package com.netease.nimlib.mixpush.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.sdk.mixpush.MeiZuPushReceiver;
import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;
import com.netease.nimlib.sdk.mixpush.VivoPushMessageReceiver;

public class MixPushReceivers {

    /**
     * Set before the lookup, so an unknown type or a failed lookup is never retried.
     */
    private static boolean registered;
    /**
     * Shared by all getters; it stays null if no matching receiver was found.
     */
    private static BroadcastReceiver receiver;

    private static <T extends BroadcastReceiver> void registerReceiver(Context context, int type, Class<T> targetReceiverClass) {
        if (registered) {
            return;
        }
        registered = true;
        String action = null;
        if (type == 5) {
            action = "m.xiaomi.mipush.RECEIVE_MESSAGEco".substring(31, 33)
                    .concat("m.xiaomi.mipush.RECEIVE_MESSAGEco".substring(0, 31));
        }
        if (type == 6) {
            action = "m.huawei.android.push.intent.REGISTRATIONco".substring(41, 43)
                    .concat("m.huawei.android.push.intent.REGISTRATIONco".substring(0, 41));
        }
        if (type == 9) {
            action = "m.vivo.pushclient.action.RECEIVEco".substring(32, 34)
                    .concat("m.vivo.pushclient.action.RECEIVEco".substring(0, 32));
        }
        if (type == 7) {
            action = "m.meizu.flyme.push.intent.MESSAGEco".substring(33, 35)
                    .concat("m.meizu.flyme.push.intent.MESSAGEco".substring(0, 33));
        }
        // A type with no mapped action leaves receiver unchanged, so it is null if this is the
        // first call.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // A new finder is created here, so its cached list lasts only for this one lookup.
        receiver = new ReceiverFinder<T>()
                .findReceiver(context, action, targetReceiverClass);
    }

    public static MeiZuPushReceiver getMeiZuReceiver(Context context) {
        registerReceiver(context, 7, MeiZuPushReceiver.class);
        // The instanceof check returns null both when nothing was found and when the first lookup
        // found a receiver of another platform's type.
        if (receiver instanceof MeiZuPushReceiver) {
            return (MeiZuPushReceiver) receiver;
        }
        return null;
    }

    public static VivoPushMessageReceiver getVivoReceiver(Context context) {
        registerReceiver(context, 9, VivoPushMessageReceiver.class);
        if (receiver instanceof VivoPushMessageReceiver) {
            return (VivoPushMessageReceiver) receiver;
        }
        return null;
    }

    public static MiPushMessageReceiver getMiPushReceiver(Context context) {
        registerReceiver(context, 5, MiPushMessageReceiver.class);
        if (receiver instanceof MiPushMessageReceiver) {
            return (MiPushMessageReceiver) receiver;
        }
        return null;
    }
}

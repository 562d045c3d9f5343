// draft: generated from the call sites
// Stand-in for com.netease.nimlib.mixpush.MixPushStore of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.mixpush;

import com.netease.nimlib.sdk.mixpush.IManualProvidePushTokenCallback;

public class MixPushStore {

    public static IManualProvidePushTokenCallback getManualCallback() {
        return null;
    }

    public static PushTokenListener getTokenListener() {
        return null;
    }

    public static boolean hasSameToken(Object object) {
        return false;
    }

    public static Object loadToken() {
        return null;
    }

    public static void saveToken(Object cachedPushToken) {
    }
}

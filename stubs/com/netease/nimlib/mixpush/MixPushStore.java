// Stand-in for com.netease.nimlib.mixpush.MixPushStore of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// Keeps the last push token saved (the project's CachedPushToken, held here as a MixPushToken) and
// answers whether a new one is the same; no manual token callback or token listener is registered.
package com.netease.nimlib.mixpush;

import com.netease.nimlib.sdk.mixpush.IManualProvidePushTokenCallback;
import com.netease.nimlib.sdk.mixpush.model.MixPushToken;

public class MixPushStore {

    private static MixPushToken savedToken;

    public static IManualProvidePushTokenCallback getManualCallback() {
        return null;
    }

    public static PushTokenListener getTokenListener() {
        return null;
    }

    public static synchronized boolean hasSameToken(MixPushToken token) {
        return savedToken != null && savedToken.equals(token);
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends MixPushToken> T loadToken() {
        return (T) savedToken;
    }

    public static synchronized void saveToken(MixPushToken cachedPushToken) {
        savedToken = cachedPushToken;
    }
}

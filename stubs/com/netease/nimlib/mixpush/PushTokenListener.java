// Stand-in for com.netease.nimlib.mixpush.PushTokenListener of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// told of push token changes (of the token type the listener names) and of the current token.
package com.netease.nimlib.mixpush;

import com.netease.nimlib.sdk.mixpush.model.MixPushToken;

public class PushTokenListener<T> {

    public PushTokenListener() {
    }

    public void onTokenChanged(T token) {
    }

    public void onToken(MixPushToken cachedToken) {
    }
}

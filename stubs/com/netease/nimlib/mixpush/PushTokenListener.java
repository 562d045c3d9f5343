// draft: generated from the call sites
// Stand-in for com.netease.nimlib.mixpush.PushTokenListener of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.mixpush;

import com.netease.nimlib.sdk.mixpush.model.MixPushToken;

public class PushTokenListener {

    public PushTokenListener() {
    }

    public void onTokenChanged(Object token) {
    }

    public void onToken(MixPushToken cachedToken) {
    }
}

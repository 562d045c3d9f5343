// Stand-in for com.netease.nimlib.sdk.mixpush.MixPushService of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.mixpush;

public interface MixPushService {
    boolean isFCMIntent(android.content.Intent intent);

    String parseFCMPayload(android.content.Intent intent);
}

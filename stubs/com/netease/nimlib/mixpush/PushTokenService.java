// Stand-in for com.netease.nimlib.mixpush.PushTokenService of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.mixpush;

public class PushTokenService {

    public static void addTokenListener(Object object) {
    }

    public static int getPushType() {
        return 0;
    }

    public static void resetPushState() {
    }
}

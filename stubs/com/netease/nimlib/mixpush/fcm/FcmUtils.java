// Stand-in for com.netease.nimlib.mixpush.fcm.FcmUtils of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.mixpush.fcm;

public class FcmUtils {

    public static long getAvailability() {
        return 0;
    }

    public static int getFcmState() {
        return 0;
    }
}

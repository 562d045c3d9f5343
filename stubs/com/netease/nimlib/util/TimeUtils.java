// draft: generated from the call sites
// Stand-in for com.netease.nimlib.util.TimeUtils of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.util;

public class TimeUtils {

    public static Object currentTime() {
        return null;
    }

    public static Object elapsedTime() {
        return null;
    }
}

// Stand-in for com.netease.nimlib.util.TimeUtil of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.util;

public class TimeUtil {

    public static long currentMillis() {
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}

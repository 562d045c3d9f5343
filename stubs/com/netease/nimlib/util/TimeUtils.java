// Stand-in for com.netease.nimlib.util.TimeUtils of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.util;

import android.os.SystemClock;

public class TimeUtils {

    // The wall-clock time, in milliseconds.
    public static Object currentTime() {
        return System.currentTimeMillis();
    }

    // The time since boot, in milliseconds.
    public static Object elapsedTime() {
        return SystemClock.elapsedRealtime();
    }
}

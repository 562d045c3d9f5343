// Stand-in for com.netease.nimlib.report.util.ReportTimeUtils of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.util;

import android.os.SystemClock;

// Report times. There is no NetEase time server here, so NTP time is never in use and every time
// is the device's wall clock (ms).
public class ReportTimeUtils {

    // A moment given as SystemClock.elapsedRealtime() as report time.
    public static long convertTime(boolean linkNtp, long startTime) {
        return toReportTime(linkNtp, startTime);
    }

    public static long currentTime() {
        return currentTime(useNtpTime());
    }

    public static long currentTime(boolean isNtpTime) {
        return System.currentTimeMillis();
    }

    public static boolean isNtpEnabled() {
        return false;
    }

    public static long toReportTime(boolean isNtpTime, long elapsedRealtime) {
        return System.currentTimeMillis() - (SystemClock.elapsedRealtime() - elapsedRealtime);
    }

    public static boolean useNtpTime() {
        return false;
    }

    // Report times are absolute, not relative to the app's start.
    public static boolean useRelativeTime() {
        return false;
    }
}

// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.util.ReportTimeUtils of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.util;

public class ReportTimeUtils {

    public static Object convertTime(boolean linkNtp, Object startTime) {
        return null;
    }

    public static Object currentTime() {
        return null;
    }

    public static long currentTime(boolean isNtpTime) {
        return 0;
    }

    public static boolean isNtpEnabled() {
        return false;
    }

    public static long toReportTime(boolean isNtpTime, long elapsedRealtime) {
        return 0;
    }

    public static boolean useNtpTime() {
        return false;
    }

    public static boolean useRelativeTime() {
        return false;
    }
}

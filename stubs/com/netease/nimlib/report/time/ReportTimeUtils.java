// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.time.ReportTimeUtils of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.time;

public class ReportTimeUtils {

    public static Object convertTime(Object object, long beginTime) {
        return null;
    }

    public static long currentTime(boolean isNtp) {
        return 0;
    }

    public static Object currentTimeMillis(boolean bValue) {
        return null;
    }

    public static long getCalibratedTime(boolean ntpSynced, long timestamp) {
        return 0;
    }

    public static long getTime(boolean useNtp) {
        return 0;
    }

    public static long getTimestamp(boolean hasNtpTime) {
        return 0;
    }

    public static boolean isNtpAvailable() {
        return false;
    }

    public static boolean isNtpEnabled() {
        return false;
    }

    public static boolean isTimeSynced() {
        return false;
    }

    public static long now(boolean ntpTime) {
        return 0;
    }

    public static long toServerTime(boolean ntpTime, long localTime) {
        return 0;
    }

    public static boolean useNtp() {
        return false;
    }

    public static boolean useNtpTime() {
        return false;
    }
}

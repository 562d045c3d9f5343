// Stand-in for com.netease.nimlib.report.time.ReportTimeUtils of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the times that reports carry. With no NTP server to calibrate against, NTP is never synced and
// every time is the device's clock; a time given to convert or calibrate comes back unchanged.
package com.netease.nimlib.report.time;

public class ReportTimeUtils {

    public static long convertTime(boolean ntpTime, long time) {
        return time;
    }

    public static long currentTime(boolean isNtp) {
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis(boolean ntpTime) {
        return System.currentTimeMillis();
    }

    public static long getCalibratedTime(boolean ntpSynced, long timestamp) {
        return timestamp;
    }

    public static long getTime(boolean useNtp) {
        return System.currentTimeMillis();
    }

    public static long getTimestamp(boolean hasNtpTime) {
        return System.currentTimeMillis();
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
        return System.currentTimeMillis();
    }

    public static long toServerTime(boolean ntpTime, long localTime) {
        return localTime;
    }

    public static boolean useNtp() {
        return false;
    }

    public static boolean useNtpTime() {
        return false;
    }
}

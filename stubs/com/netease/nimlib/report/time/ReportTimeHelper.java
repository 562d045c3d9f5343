// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.time.ReportTimeHelper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.time;

public class ReportTimeHelper {

    public static long getDuration(Object object) {
        return 0;
    }

    public static long getNtpOffset() {
        return 0;
    }

    public static boolean isNtpTimeAvailable() {
        return false;
    }

    public static Object toReportTime(boolean isNtp, long receiveTime) {
        return null;
    }
}

// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.time.ReportTimeHelper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.time;

public class ReportTimeHelper {

    public static long getDuration(Object object) {
        return 0;
    }

    // No NTP sample is taken here (no NetEase time server), so the offset to NTP time is none.
    public static long getNtpOffset() {
        return 0;
    }

    public static boolean isNtpTimeAvailable() {
        return com.netease.nimlib.report.util.ReportTimeUtils.isNtpEnabled();
    }

    // An elapsed-realtime stamp as the wall-clock time a report carries.
    public static long toReportTime(boolean isNtp, long receiveTime) {
        return com.netease.nimlib.report.util.ReportTimeUtils.toReportTime(isNtp, receiveTime);
    }
}

// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.timing.ReportTimeUtils of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.timing;

public class ReportTimeUtils {

    public static long toReportTime(boolean serverTime, long elapsedRealtime) {
        return 0;
    }
}

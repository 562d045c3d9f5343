// Stand-in for com.netease.nimlib.report.timing.ReportTimeUtils of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.timing;

import android.os.SystemClock;

public class ReportTimeUtils {

    // The wall-clock time (ms) of a moment given as SystemClock.elapsedRealtime(). There is no
    // server clock here, so serverTime reads the device's clock too.
    public static long toReportTime(boolean serverTime, long elapsedRealtime) {
        return System.currentTimeMillis() - (SystemClock.elapsedRealtime() - elapsedRealtime);
    }
}

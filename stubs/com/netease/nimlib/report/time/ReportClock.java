// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.time.ReportClock of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.time;

public class ReportClock {

    public static String now(boolean bValue) {
        return null;
    }
}

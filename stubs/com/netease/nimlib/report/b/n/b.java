// Stand-in for com.netease.nimlib.report.b.n.b of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the reports' clock.
package com.netease.nimlib.report.b.n;

public class b {

    /** Now, in ms, as the reports time their events. */
    public static long a() {
        return System.currentTimeMillis();
    }
}

// Stand-in for com.netease.nimlib.report.time.ReportClock of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ReportClock {

    // The current time as text for the logs; there is no server clock, so the device's is read.
    public static String now(boolean bValue) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
    }
}

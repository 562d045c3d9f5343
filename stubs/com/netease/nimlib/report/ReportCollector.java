// Stand-in for com.netease.nimlib.report.ReportCollector of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report;

import android.os.Parcelable;

public class ReportCollector {
    private static ReportCollector instance;

    public static com.netease.nimlib.report.ReportCollector getInstance() {
        if (instance == null) {
            instance = new ReportCollector();
        }
        return instance;
    }

    public void recordPacket(Parcelable packet) {
    }
}

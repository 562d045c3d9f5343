// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.ReportFactory of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report;

public class ReportFactory {
    private static ReportFactory instance;

    public static com.netease.nimlib.report.ReportFactory getInstance() {
        if (instance == null) {
            instance = new ReportFactory();
        }
        return instance;
    }
}

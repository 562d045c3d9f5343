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

    /** A connect-failure record for the link, noting why the link was dropped and the reason kind. */
    public com.netease.nimlib.report.extension.ReportRecord create(String reason, com.netease.nimlib.push.net.lbs.LbsLink link, com.netease.nimlib.push.net.LinkClient.ConnectReason connectReason) {
        return new com.netease.nimlib.report.extension.ReportRecord();
    }
}

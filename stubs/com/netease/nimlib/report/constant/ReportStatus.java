// Stand-in for com.netease.nimlib.report.constant.ReportStatus of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.constant;

public class ReportStatus {
    public static final ReportStatus CANCELED = new ReportStatus();
    public static final ReportStatus FAILURE = new ReportStatus();
    public static final ReportStatus SUCCESS = new ReportStatus();
}

// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.constant.ReportStatus of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.constant;

public class ReportStatus {
    public static Object CANCELED;
    public static com.netease.nimlib.report.constant.ReportStatus FAILURE;
    public static com.netease.nimlib.report.constant.ReportStatus SUCCESS;
}

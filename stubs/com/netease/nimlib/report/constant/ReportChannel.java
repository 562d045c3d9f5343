// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.constant.ReportChannel of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.constant;

public class ReportChannel {
    public static com.netease.nimlib.report.constant.ReportChannel CALL;
    public static com.netease.nimlib.report.constant.ReportChannel EVENT;
    public static com.netease.nimlib.report.constant.ReportChannel FRAME;
    public static com.netease.nimlib.report.constant.ReportChannel LBS;
    public static com.netease.nimlib.report.constant.ReportChannel LOGIN;
    public static com.netease.nimlib.report.constant.ReportChannel NAMED;
    public static com.netease.nimlib.report.constant.ReportChannel PACKET;
    public static com.netease.nimlib.report.constant.ReportChannel SESSION;
}

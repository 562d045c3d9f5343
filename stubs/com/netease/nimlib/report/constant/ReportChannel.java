// Stand-in for com.netease.nimlib.report.constant.ReportChannel of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.constant;

public class ReportChannel {
    public static final ReportChannel CALL = new ReportChannel();
    public static final ReportChannel EVENT = new ReportChannel();
    public static final ReportChannel FRAME = new ReportChannel();
    public static final ReportChannel LBS = new ReportChannel();
    public static final ReportChannel LOGIN = new ReportChannel();
    public static final ReportChannel NAMED = new ReportChannel();
    public static final ReportChannel PACKET = new ReportChannel();
    public static final ReportChannel SESSION = new ReportChannel();
}

// Stand-in for com.netease.nimlib.report.event.ReportType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.event;

public class ReportType {
    public static final ReportType DEFAULT = new ReportType();
}

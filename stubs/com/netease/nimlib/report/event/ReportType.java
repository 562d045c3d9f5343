// Stand-in for com.netease.nimlib.report.event.ReportType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The business a link event is reported under (a constant.BusinessInfo): DEFAULT for the login link.
package com.netease.nimlib.report.event;

public class ReportType extends com.netease.nimlib.report.constant.BusinessInfo {
    public static final ReportType DEFAULT = new ReportType("default");

    protected ReportType(String name) {
        super(name);
    }
}

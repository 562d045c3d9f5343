// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.constant.EventState of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.constant;

public class EventState extends com.netease.nimlib.report.constant.ReportStatus {
    public static Object CANCEL;
    public static com.netease.nimlib.report.constant.EventState FAILED;
    public static com.netease.nimlib.report.constant.EventState SUCCESS;
    public static Object state;

    public Object getCode() {
        return null;
    }

    public Object getValue() {
        return null;
    }
}

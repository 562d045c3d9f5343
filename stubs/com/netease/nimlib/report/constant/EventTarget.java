// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.constant.EventTarget of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.constant;

public class EventTarget extends com.netease.nimlib.report.constant.ReportCategory {
    public static Object BUSINESS;
    public static com.netease.nimlib.report.constant.EventTarget DEFAULT;

    public int getValue() {
        return 0;
    }
}

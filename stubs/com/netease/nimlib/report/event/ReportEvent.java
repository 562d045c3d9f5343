// Stand-in for com.netease.nimlib.report.event.ReportEvent of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.event;

public class ReportEvent {
    public static Object EVENT_CLOSE;
    public static Object EVENT_INTERRUPT;
}

// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.event.EventTarget of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.event;

public class EventTarget extends com.netease.nimlib.report.constant.EventTarget {
    public static com.netease.nimlib.report.event.EventTarget DEFAULT;
    public static com.netease.nimlib.report.event.EventTarget NOS_LBS;
    public static com.netease.nimlib.report.event.EventTarget PROBE;
}

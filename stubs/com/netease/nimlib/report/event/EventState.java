// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.event.EventState of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.event;

public class EventState {
    public static Object CANCEL;
    public static Object FAILURE;
    public static Object SUCCESS;
}

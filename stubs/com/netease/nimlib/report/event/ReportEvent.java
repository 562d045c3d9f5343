// Stand-in for com.netease.nimlib.report.event.ReportEvent of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The events that end a login link, reported as its connect reason: a close and an interrupt, each its own reason.
package com.netease.nimlib.report.event;

import com.netease.nimlib.report.constant.ConnectReasonInfo;

public class ReportEvent {
    public static final ConnectReasonInfo EVENT_CLOSE = new ConnectReasonInfo(1);
    public static final ConnectReasonInfo EVENT_INTERRUPT = new ConnectReasonInfo(2);
}

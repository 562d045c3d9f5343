// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.constant.EventType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.constant;

public class EventType {
    public static final EventType SYNC = new EventType();

    public static com.netease.nimlib.report.constant.EventType fromValue(String eventType) {
        return null;
    }
}

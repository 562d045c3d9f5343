// Stand-in for com.netease.nimlib.report.constant.EventState of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The outcome of a reported event; an event model records its value. The values follow
// report.event.EventState (CANCEL 0, FAILURE 1, SUCCESS 2); model.EventState adds more.
package com.netease.nimlib.report.constant;

public class EventState extends com.netease.nimlib.report.constant.ReportStatus {
    public static final com.netease.nimlib.report.constant.EventState CANCEL = new EventState(0);
    public static final com.netease.nimlib.report.constant.EventState FAILED = new EventState(1);
    public static final com.netease.nimlib.report.constant.EventState SUCCESS = new EventState(2);
    public static Object state;

    private final int value;

    protected EventState(int value) {
        this.value = value;
    }

    public int getCode() {
        return value;
    }

    public int getValue() {
        return value;
    }
}

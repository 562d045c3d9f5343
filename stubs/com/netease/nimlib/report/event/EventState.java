// Stand-in for com.netease.nimlib.report.event.EventState of the NetEase NIM IM SDK (not served by any registry):
// the end state of a reported event, its value being its place in the list, with the members that the project calls.
package com.netease.nimlib.report.event;

public enum EventState {
    CANCEL,
    FAILURE,
    SUCCESS;

    public int getValue() {
        return ordinal();
    }
}

// Stand-in for com.netease.nimlib.report.constant.EventType2 of the NetEase NIM IM SDK (not served by any registry):
// the kind of a reported SDK event, its value being its place in the list, with the members that the project calls.
package com.netease.nimlib.report.constant;

public enum EventType2 {
    HTTP,
    LINK_KEEP,
    LOGIN,
    NOS,
    SERVICE,
    TRANSPORT,
    // the channels that TrackEventReporter reports on
    CALL,
    EVENT,
    FRAME,
    LBS,
    NAMED,
    PACKET,
    SESSION;

    public String getName() {
        return name().toLowerCase();
    }

    public int getValue() {
        return ordinal();
    }
}

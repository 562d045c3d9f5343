// Stand-in for com.netease.nimlib.report.constant.ReportSessionType of the NetEase NIM IM SDK (not served by any registry):
// the session kind of a message report, its value being its place in the list, with the members that the project calls.
package com.netease.nimlib.report.constant;

public enum ReportSessionType {
    CHAT_ROOM,
    P2P,
    SUPER_TEAM,
    TEAM;

    public int getValue() {
        return ordinal();
    }
}

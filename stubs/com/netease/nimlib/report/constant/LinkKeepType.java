// Stand-in for com.netease.nimlib.report.constant.LinkKeepType of the NetEase NIM IM SDK (not served by any registry):
// a link keep-alive event kind, its value being its place in the list, with the members that the project calls.
package com.netease.nimlib.report.constant;

public enum LinkKeepType {
    LINK_PING_PONG,
    SEND_PONG_MISS,
    START,
    STOP;

    public int getValue() {
        return ordinal();
    }
}

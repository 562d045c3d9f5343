// Stand-in for com.netease.nimlib.report.constant.ProbeTaskType of the NetEase NIM IM SDK (not served by any registry):
// a network probe task kind, its value being its place in the list, with the members that the project calls.
package com.netease.nimlib.report.constant;

public enum ProbeTaskType {
    TELNET,
    TRACEROUTE;

    public int getValue() {
        return ordinal();
    }
}

// Stand-in for com.netease.nimlib.report.constant.ExceptionEventType of the NetEase NIM IM SDK (not served by any registry):
// the kind of an exception report, its value being its place in the list, with the members that the project calls.
package com.netease.nimlib.report.constant;

public enum ExceptionEventType {
    HTTP,
    TCP;

    public int getValue() {
        return ordinal();
    }
}

// Stand-in for com.netease.nimlib.report.constant.ConnectReasonInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.constant;

public class ConnectReasonInfo {
    private final long reason;

    public ConnectReasonInfo() {
        this(0);
    }

    public ConnectReasonInfo(long reason) {
        this.reason = reason;
    }

    public long getReason() {
        return reason;
    }
}

// Stand-in for com.netease.nimlib.report.types.ConnectReasonInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.types;

public class ConnectReasonInfo {

    public long getReason() {
        return 0;
    }
}

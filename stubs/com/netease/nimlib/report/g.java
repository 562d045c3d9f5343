// Stand-in for com.netease.nimlib.report.g of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The SDK's message-receive reporter. Plain: nothing is reported.
package com.netease.nimlib.report;

public class g {
    private static final g INSTANCE = new g();

    public static g a() {
        return INSTANCE;
    }

    /** Reports the receipt of a message (plain: nothing is sent). */
    public void a(Object message, long sendPacketId, int seqId, long receivePacketTime) {
    }
}

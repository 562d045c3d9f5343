// Stand-in for com.netease.nimlib.biz.request.msg.ReceiptRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.request.msg;

public class ReceiptRequest {

    public long getAckSerial() {
        return 0;
    }

    public Object getSessionId() {
        return null;
    }
}

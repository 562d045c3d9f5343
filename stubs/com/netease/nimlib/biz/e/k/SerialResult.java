// Stand-in for com.netease.nimlib.biz.e.k.SerialResult of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.k;

public class SerialResult extends com.netease.nimlib.biz.e.BizPacket {

    public long getSerial() {
        return 0;
    }
}

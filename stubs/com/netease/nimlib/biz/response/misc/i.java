// Stand-in for com.netease.nimlib.biz.response.misc.i of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the answer to an NTP request: a response (biz.e.a_2) carrying the server's time (a).
package com.netease.nimlib.biz.response.misc;

public class i extends com.netease.nimlib.biz.e.a_2 {
    private long serverTime;

    public long a() {
        return serverTime;
    }

    /** Reads the server time, the answer's one field. */
    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) {
        serverTime = reader.h();
        return reader;
    }
}

/*
 * Reads a byte, a string and a long from the reader, in that order, and exposes them through a(),
 * b() and c(); a() turns the byte into a session type.
 */
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

@b_2(a = 7, b = "116")
public class t extends a_2 {
    private byte c;
    private String d;
    private long e;

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f packetReader) throws Exception {
        this.c = packetReader.c();
        this.d = packetReader.e();
        this.e = packetReader.h();
        return null;
    }

    /**
     * Only 0 and 1 are mapped, to P2P and Team; any other byte, for example 2, yields None.
     */
    public SessionTypeEnum a() {
        if (this.c == (byte) 0) {
            return SessionTypeEnum.P2P;
        }
        if (this.c == (byte) 1) {
            return SessionTypeEnum.Team;
        }
        return SessionTypeEnum.None;
    }

    public String b() {
        return this.d;
    }

    public long c() {
        return this.e;
    }
}

/*
 * Reads one value with the reader's f() and stores it widened to a long. a() returns 0 before
 * decoding.
 */
package com.netease.nimlib.chatroom.d;

@com.netease.nimlib.biz.e.b_2(a = 13, b = "32")
public class q extends com.netease.nimlib.biz.e.a_2 {

    private long c;

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        c = reader.f();
        return null;
    }

    public long a() {
        return c;
    }

}

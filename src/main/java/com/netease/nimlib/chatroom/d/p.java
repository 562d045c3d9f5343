/*
 * Reads two strings from the reader with e(), in order. a() returns the first and b() the second,
 * and both are null before decoding.
 */
package com.netease.nimlib.chatroom.d;

@com.netease.nimlib.biz.e.b_2(a = 13, b = "21")
public class p extends com.netease.nimlib.biz.e.a_2 {

    private String c;

    private String d;

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        c = reader.e();
        d = reader.e();
        return null;
    }

    public String a() {
        return c;
    }

    public String b() {
        return d;
    }

}

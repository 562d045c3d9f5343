/*
 * Reads an int with f() and then a string with e(), in that order. a() and b() return them, giving
 * 0 and null before decoding.
 */
package com.netease.nimlib.chatroom.d;

@com.netease.nimlib.biz.e.b_2(a = 13, b = "3")
public class n extends com.netease.nimlib.biz.e.a_2 {

    private int c;

    private String d;

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        c = reader.f();
        d = reader.e();
        return null;
    }

    public int a() {
        return c;
    }

    public String b() {
        return d;
    }

}

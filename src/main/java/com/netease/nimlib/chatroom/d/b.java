/*
 * Decodes one c_2 value from the reader through the shared d helper and stores it. a() returns
 * that value, or null before decoding.
 */
package com.netease.nimlib.chatroom.d;

@com.netease.nimlib.biz.e.b_2(a = 13, b = "99")
public class b extends com.netease.nimlib.biz.e.a_2 {

    private com.netease.nimlib.push.packet.b.c_2 c;

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        c = com.netease.nimlib.push.packet.c.d.a(reader
        );
        return null;
    }

    public com.netease.nimlib.push.packet.b.c_2 a() {
        return c;
    }

}

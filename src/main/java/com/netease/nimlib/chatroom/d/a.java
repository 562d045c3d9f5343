/*
 * Reads a list of strings from the packet reader through the shared d helper and keeps it; a()
 * returns null until decoding has run.
 */
package com.netease.nimlib.chatroom.d;

import java.util.List;

@com.netease.nimlib.biz.e.b_2(a = 13, b = "26")
public class a extends com.netease.nimlib.biz.e.a_2 {

    private List<String> c;

    public List<String> a() {
        return c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        c = com.netease.nimlib.push.packet.c.d.b(reader
        );
        return null;
    }
}

/*
 * Decodes one c_2 record and wraps it in a session.a_2 object, kept in c and returned by a(); c is
 * null before parsing.
 */
package com.netease.nimlib.biz.e.l;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

@b_2(a = 23, b = "8")
public class a extends a_2 {
    private com.netease.nimlib.session.a_2 c;

    public com.netease.nimlib.session.a_2 a() {
        return this.c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f packetReader) throws Exception {
        this.c = new com.netease.nimlib.session.a_2(com.netease.nimlib.push.packet.c.d.a(packetReader));
        return null;
    }
}

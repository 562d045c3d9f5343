/*
 * Decodes one c_2 record with d.a and keeps it in c for a(); c stays null until the parse method
 * has run.
 */
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

@b_2(a = 7, b = "14")
public class u extends a_2 {
    com.netease.nimlib.push.packet.b.c_2 c;

    public com.netease.nimlib.push.packet.b.c_2 a() {
        return this.c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f packetReader) throws Exception {
        this.c = com.netease.nimlib.push.packet.c.d.a(packetReader);
        return null;
    }
}

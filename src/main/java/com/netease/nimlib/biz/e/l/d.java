/*
 * Decodes one c_2 record into an aa object returned by a(); one class is declared for all four
 * values in the annotation's b array.
 */
package com.netease.nimlib.biz.e.l;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;
import com.netease.nimlib.session.aa;

@b_2(a = 23, b = {"12", "112", "14", "114"})
public class d extends a_2 {
    private aa c;

    public aa a() {
        return this.c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f packetReader) throws Exception {
        this.c = new aa(com.netease.nimlib.push.packet.c.d.a(packetReader));
        return null;
    }
}

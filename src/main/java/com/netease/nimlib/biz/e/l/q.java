/*
 * Reads a long into c for a(), then one c_2 record wrapped in an aa object for b().
 */
package com.netease.nimlib.biz.e.l;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;
import com.netease.nimlib.session.aa;

@b_2(a = 23, b = "113")
public class q extends a_2 {
    private aa d_3;
    private long c;

    public long a() {
        return this.c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f packetReader) throws Exception {
        // The long comes before the record in the body, so it must be read first.
        this.c = packetReader.h();
        this.d_3 = new aa(com.netease.nimlib.push.packet.c.d.a(packetReader));
        return null;
    }

    public aa b() {
        return this.d_3;
    }
}

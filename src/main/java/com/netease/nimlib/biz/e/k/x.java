/*
 * Decodes one c_2 record and keeps only its long at key 7, exposed through a(); the rest of the
 * record is dropped.
 */
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

@b_2(a = 7, b = "11")
public class x extends a_2 {
    private long c;

    public long a() {
        return this.c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f packetReader) throws Exception {
        this.c = com.netease.nimlib.push.packet.c.d.a(packetReader).e(7);
        return null;
    }
}

/*
 * Reads one long with h() into c; a() returns it, or 0 if parsing has not run yet.
 */
package com.netease.nimlib.biz.e.l;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

@b_2(a = 23, b = "4")
public class p extends a_2 {
    private long c;

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f packetReader) throws Exception {
        this.c = packetReader.h();
        return null;
    }

    public long a() {
        return this.c;
    }
}

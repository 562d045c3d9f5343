/*
 * Reads two c_2 records and keeps both as they are: the first in c for a(), the second in d_3 for
 * b().
 */
package com.netease.nimlib.biz.e.l;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

@b_2(a = 23, b = {"6", "104"})
public class o extends a_2 {
    private com.netease.nimlib.push.packet.b.c_2 c;
    private com.netease.nimlib.push.packet.b.c_2 d_3;

    public com.netease.nimlib.push.packet.b.c_2 a() {
        return this.c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f packetReader) throws Exception {
        // The first record read goes to c; reordering these lines would swap what a() and b()
        // return.
        this.c = com.netease.nimlib.push.packet.c.d.a(packetReader);
        this.d_3 = com.netease.nimlib.push.packet.c.d.a(packetReader);
        return null;
    }

    public com.netease.nimlib.push.packet.b.c_2 b() {
        return this.d_3;
    }
}

package com.netease.nimlib.biz.e.g;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

@b_2(a = 4, b = "13")
public class f extends a_2 {
    /**
     * Package-private fields, so other classes in this package can read them directly.
     */
    com.netease.nimlib.push.packet.b.c_2 c;
    long d_3;

    public com.netease.nimlib.push.packet.b.c_2 a() {
        return c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        // One property record is read, then the trailing long, in that order.
        this.c = com.netease.nimlib.push.packet.c.d.a(reader);
        this.d_3 = reader.h();
        return null;
    }

    public long b() {
        return d_3;
    }
}

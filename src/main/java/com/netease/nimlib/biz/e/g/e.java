package com.netease.nimlib.biz.e.g;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;
import com.netease.nimlib.biz.e_2;

@b_2(a = 4, b = "7")
public class e extends a_2 {
    private e_2 c;
    private long d_3;

    public e_2 a() {
        return c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        // A fresh object is built on every parse, so fields from a previous call never leak into
        // this one.
        c = new e_2();
        com.netease.nimlib.push.packet.b.c_2 packet = com.netease.nimlib.push.packet.c.d.a(reader);
        // Field 1 equal to 2 maps to true; any other value, including a missing one, gives false.
        c.b(packet.d(1) == 2);
        // Field 2 must be exactly 1 for open.
        c.setOpen(packet.d(2) == 1);
        c.a(packet.d(3));
        c.b(packet.d(4));
        c.c(packet.d(5));
        c.d(packet.d(6));
        // The trailing long follows the property record and must be read after it.
        d_3 = reader.h();
        return null;
    }

    public long b() {
        return d_3;
    }
}

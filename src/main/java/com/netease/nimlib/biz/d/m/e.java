/*
 * Request built from one flag plus an int that the constructor always sets to 0. a() writes the
 * flag and then that int, and b() and c() return 0x03 and 0x02.
 */
package com.netease.nimlib.biz.d.m;

import com.netease.nimlib.biz.request.a_2;

public class e extends a_2 {

    private boolean a;
    private int b;

    public e(boolean enabled) {
        this.a = enabled;
        this.b = 0;
    }

    @Override
    public com.netease.nimlib.push.packet.c.b a() {
        com.netease.nimlib.push.packet.c.b writer = new com.netease.nimlib.push.packet.c.b();
        writer.a(a);
        writer.a(b);
        return writer;
    }

    @Override
    public byte b() {
        return 0x03;
    }

    @Override
    public byte c() {
        return 0x02;
    }
}

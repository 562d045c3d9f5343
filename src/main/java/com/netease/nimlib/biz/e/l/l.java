/*
 * Reads a single int with f() into c, which starts at 0 and is returned by a().
 */
package com.netease.nimlib.biz.e.l;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

@b_2(a = 23, b = "9")
public class l extends a_2 {
    private int c = 0;

    public int a() {
        return this.c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f packetReader) throws Exception {
        this.c = packetReader.f();
        return null;
    }
}

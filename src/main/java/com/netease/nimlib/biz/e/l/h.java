/*
 * Reads a long into c, then a count from g() and that many c_2 records. Each record is wrapped in
 * session.a_2 and appended to d_3 for b().
 */
package com.netease.nimlib.biz.e.l;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

import java.util.ArrayList;

@b_2(a = 23, b = "11")
public class h extends a_2 {
    private ArrayList<com.netease.nimlib.session.a_2> d_3;
    private long c;

    public long a() {
        return this.c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f packetReader) throws Exception {
        // A null reader yields an empty d_3 and leaves c at 0, so b() returns an empty list rather
        // than null.
        if (packetReader == null) {
            this.d_3 = new ArrayList(0);
            return null;
        }
        this.c = packetReader.h();
        int size = packetReader.g();
        this.d_3 = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            this.d_3.add(new com.netease.nimlib.session.a_2(com.netease.nimlib.push.packet.c.d.a(packetReader)));
        }
        return null;
    }

    public ArrayList<com.netease.nimlib.session.a_2> b() {
        return this.d_3;
    }
}

/*
 * Reads a c_2 record into c, then a second c_2 record from which only an int at key 1 and a long
 * at key 2 are kept. Last, it reads a counted list of c_2 records into f.
 */
package com.netease.nimlib.biz.e.l;

import app.flags.StringAppender;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 23, b = "1")
public class k extends a_2 {
    private int d_3;
    private com.netease.nimlib.push.packet.b.c_2 c;
    private List<com.netease.nimlib.push.packet.b.c_2> f;
    private long e;

    public com.netease.nimlib.push.packet.b.c_2 a() {
        return this.c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f packetReader) throws Exception {
        this.c = com.netease.nimlib.push.packet.c.d.a(packetReader);
        // This record is used only locally and is dropped after keys 1 and 2 are read.
        com.netease.nimlib.push.packet.b.c_2 meta = com.netease.nimlib.push.packet.c.d.a(packetReader);
        this.d_3 = meta.d(1);
        this.e = meta.e(2);
        int size = packetReader.g();
        this.f = new ArrayList(size);
        int i = 0;
        // The list comes last in the body, so it is read only after both records; appendNext
        // returns the next index until it reaches size.
        while (i < size) {
            i = StringAppender.appendNext(packetReader, this.f, i, 1);
        }
        return null;
    }

    public int b() {
        return this.d_3;
    }

    public long c() {
        return this.e;
    }

    public List<com.netease.nimlib.push.packet.b.c_2> d() {
        return this.f;
    }
}

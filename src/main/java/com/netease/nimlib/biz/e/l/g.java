/*
 * Reads a long into c, then a flag. When the flag is true, it reads a count with d.d and then that
 * many c_2 records, each converted by o.a and added to the list e.
 */
package com.netease.nimlib.biz.e.l;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

import java.util.ArrayList;

@b_2(a = 23, b = "21")
public class g extends a_2 {
    private boolean d_3;
    private ArrayList<com.netease.nimlib.session.o> e;
    private long c;

    public long a() {
        return this.c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f packetReader) throws Exception {
        this.c = packetReader.h();
        this.d_3 = packetReader.k();
        // When the flag is false, no count or records are read and e is set to an empty list, so
        // c() does not return null once parsing completes.
        if (this.d_3) {
            int size = com.netease.nimlib.push.packet.c.d.d(packetReader);
            this.e = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                this.e.add(com.netease.nimlib.session.o.a(com.netease.nimlib.push.packet.c.d.a(packetReader)));
            }
        } else {
            this.e = new ArrayList(0);
        }
        return null;
    }

    public boolean b() {
        return this.d_3;
    }

    public ArrayList<com.netease.nimlib.session.o> c() {
        return this.e;
    }
}

/*
 * Decodes a counted list of c_2 records into session.f entries, keeping only the string at key 2
 * and the long at key 7 from each. It then reads one trailing long into d_3 for b().
 */
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 4, b = "12")
public class z extends a_2 {
    private List<com.netease.nimlib.session.f> c;
    private long d_3;

    public List<com.netease.nimlib.session.f> a() {
        return this.c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f packetReader) throws Exception {
        int size = packetReader.g();
        this.c = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            com.netease.nimlib.push.packet.b.c_2 pushPacket = com.netease.nimlib.push.packet.c.d.a(packetReader);
            String id = pushPacket.c(2);
            // The middle constructor argument is always 0L, and the record itself is not kept.
            this.c.add(new com.netease.nimlib.session.f(id, 0L, pushPacket.e(7)));
        }
        // This long is read only after the whole list, so it follows the records in the body.
        this.d_3 = packetReader.h();
        return null;
    }

    public long b() {
        return this.d_3;
    }
}

/*
 * Decodes a counted list of c_2 records into c, read the same way as in w: g() gives the count,
 * and each new record is filled in place by the reader before it is appended.
 */
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 4, b = "24")
public class y extends a_2 {
    private List<com.netease.nimlib.push.packet.b.c_2> c;

    public List<com.netease.nimlib.push.packet.b.c_2> a() {
        return this.c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f packetReader) throws Exception {
        int size = packetReader.g();
        this.c = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            com.netease.nimlib.push.packet.b.c_2 pushPacket = new com.netease.nimlib.push.packet.b.c_2();
            // Each pass hands a fresh c_2 to the reader, so no record object is shared between
            // list entries.
            packetReader.a(pushPacket);
            this.c.add(pushPacket);
        }
        return null;
    }
}

/*
 * Decodes a counted list of c_2 records into c. The count from g() sizes the list, and each record
 * is created empty, filled by the reader's a() call, then appended in order.
 */
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

import java.util.ArrayList;

@b_2(a = 7, b = "8")
public class w extends a_2 {
    ArrayList<com.netease.nimlib.push.packet.b.c_2> c;

    public ArrayList<com.netease.nimlib.push.packet.b.c_2> a() {
        return this.c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f packetReader) throws Exception {
        int size = packetReader.g();
        this.c = new ArrayList(size);
        // A count of zero leaves c as an empty list rather than null.
        for (int i = 0; i < size; i++) {
            com.netease.nimlib.push.packet.b.c_2 pushPacket = new com.netease.nimlib.push.packet.b.c_2();
            packetReader.a(pushPacket);
            this.c.add(pushPacket);
        }
        return null;
    }
}

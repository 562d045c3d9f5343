/*
 * Decodes a counted list of c_2 records from the reader into c, which a() returns; the same list
 * object is handed out, not a copy.
 */
package com.netease.nimlib.biz.e.k;

import app.flags.StringAppender;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 7, b = "27")
public class s extends a_2 {
    private List<com.netease.nimlib.push.packet.b.c_2> c;

    public List<com.netease.nimlib.push.packet.b.c_2> a() {
        return this.c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f packetReader) throws Exception {
        int size = packetReader.g();
        this.c = new ArrayList(size);
        int i = 0;
        while (i < size) {
            // appendNext returns the next index, and the loop stops only once that value reaches
            // size, so a count of zero adds nothing.
            i = StringAppender.appendNext(packetReader, this.c, i, 1);
        }
        return null;
    }
}

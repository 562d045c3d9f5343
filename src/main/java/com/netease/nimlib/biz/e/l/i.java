/*
 * Decodes a counted list of c_2 records into c for a(): g() supplies the count, and appendNext
 * adds entries while advancing the index.
 */
package com.netease.nimlib.biz.e.l;

import app.flags.StringAppender;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 23, b = "2")
public class i extends a_2 {
    private List<com.netease.nimlib.push.packet.b.c_2> c;

    public List<com.netease.nimlib.push.packet.b.c_2> a() {
        return this.c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f packetReader) throws Exception {
        int size = packetReader.g();
        this.c = new ArrayList(size);
        int index = 0;
        while (index < size) {
            // appendNext returns the index for the next pass; the loop ends when it reaches size,
            // so a size of 0 leaves c empty.
            index = StringAppender.appendNext(packetReader, this.c, index, 1);
        }
        return null;
    }
}

/*
 * Reads a count, then that many records through d.a, and keeps each record's c(1) value in a set
 * that a() returns as the same instance. The set is rebuilt on every parse.
 */
package com.netease.nimlib.biz.e.m;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

import java.util.HashSet;
import java.util.Set;

@b_2(a = 8, b = "28")
public class a extends a_2 {
    private Set<String> c;

    public Set<String> a() {
        return c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f inputStream) throws Exception {
        int count = inputStream.g();
        // The count only presizes the set. Duplicate c(1) values collapse into one entry, so the
        // set can end up with fewer than count elements.
        c = new HashSet<String>(count);
        for (int i = 0; i < count; ++i) {
            com.netease.nimlib.push.packet.b.c_2 packet = com.netease.nimlib.push.packet.c.d.a(inputStream);
            c.add(packet.c(1));
        }
        return null;
    }
}

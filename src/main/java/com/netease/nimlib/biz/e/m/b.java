/*
 * Parses one record and, in one case, a string list after it. Both stay unset unless n() holds or
 * r() is 0x32a, and b() hands out a fresh copy of the list.
 */
package com.netease.nimlib.biz.e.m;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 8, b = {"1", "101"})
public class b extends a_2 {
    private com.netease.nimlib.push.packet.b.c_2 c;
    private List<String> d_3;

    public com.netease.nimlib.push.packet.b.c_2 a() {
        return c;
    }

    public ArrayList<String> b() {
        // Returns a copy, so callers can change the result without touching d_3. A null list stays
        // null rather than becoming empty.
        return d_3 == null ? null : new ArrayList<String>(d_3);
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f inputStream) throws Exception {
        // When neither condition holds, the stream is left unread and both getters keep their
        // earlier values, which are null on a first parse.
        if (n() || r() == 0x32a) {
            c = com.netease.nimlib.push.packet.c.d.a(inputStream);
            // The list follows the record only when q() is 1; for any other q() the list field is
            // not touched.
            if (q() == 1) {
                d_3 = com.netease.nimlib.push.packet.c.d.b(inputStream);
            }
        }
        return null;
    }

    @Override
    public boolean m() {
        return true;
    }
}

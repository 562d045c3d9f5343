package com.netease.nimlib.biz.e.g;

import app.flags.StringAppender;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@b_2(a = 4, b = "6")
public class k extends a_2 {
    private List<com.netease.nimlib.push.packet.b.c_2> c;
    /**
     * Public wrapper so code outside this class can use the private comparator.
     */
    public static int g(com.netease.nimlib.push.packet.b.c_2 lv, com.netease.nimlib.push.packet.b.c_2 rv) {
        return a(lv, rv);
    }
    public List<com.netease.nimlib.push.packet.b.c_2> a() {
        return c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        int count = reader.g();
        c = new ArrayList<>(count);
        for (int i = 0; i < count; i = StringAppender.readNext(reader, c, i, 1)) {
        }
        // The records are sorted right after parsing, so callers always get them in sorted order.
        a(c);
        return null;
    }

    private void a(List<com.netease.nimlib.push.packet.b.c_2> records) {
        // Ascending by field 0, through the comparator below.
        Collections.sort(records, k::g);
    }

    // Ascending by field 0
    private static int a(com.netease.nimlib.push.packet.b.c_2 lv, com.netease.nimlib.push.packet.b.c_2 rv) {
        long rt = lv.e(0);
        long rt2 = rv.e(0);
        if (rt != rt2) {
            return rt - rt2 > 0 ? 1 : -1;
        }
        return 0;
    }
}

package com.netease.nimlib.biz.e.g;

import app.flags.StringAppender;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Count-then-records layout; a count of zero leaves the list empty.
 */
@b_2(a = 4, b = "22")
public class g extends a_2 {

    private List<com.netease.nimlib.push.packet.b.c_2> c;

    public List<com.netease.nimlib.push.packet.b.c_2> a() {
        return c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        int count = reader.g();
        c = new ArrayList<>(count);
        // readNext appends each record and returns the next index; the loop body is empty.
        for (int i = 0; i < count; i = StringAppender.readNext(reader, c, i, 1)) {
        }
        return null;
    }
}

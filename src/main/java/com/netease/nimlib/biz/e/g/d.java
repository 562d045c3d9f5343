package com.netease.nimlib.biz.e.g;

import app.flags.StringAppender;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Same count-then-records layout as the other list responses; zero gives an empty list.
 */
@b_2(a = 4, b = "21")
public class d extends a_2 {

    private List<com.netease.nimlib.push.packet.b.c_2> c;

    public List<com.netease.nimlib.push.packet.b.c_2> a() {
        return c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        int count = reader.g();
        c = new ArrayList<>(count);
        // The update step reads and appends each record, so the loop body stays empty.
        for (int i = 0; i < count; i = StringAppender.readNext(reader, c, i, 1)) {
        }
        return null;
    }
}

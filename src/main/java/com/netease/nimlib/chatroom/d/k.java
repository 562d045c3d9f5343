/*
 * Reads a count followed by that many c_2 entries, which the StringAppender helper appends to a
 * list returned by a().
 */
package com.netease.nimlib.chatroom.d;

import java.util.ArrayList;
import java.util.List;

@com.netease.nimlib.biz.e.b_2(a = 13, b = "9")
public class k extends com.netease.nimlib.biz.e.a_2 {

    private List<com.netease.nimlib.push.packet.b.c_2> c;

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        int size = reader.g();
        // A count of zero leaves an empty list, not null. A negative count makes the ArrayList
        // constructor throw.
        c = new ArrayList<>(size);
        // the helper fills the list from the reader and returns the next index
        for (int i = 0; i < size; i = app.flags.StringAppender.readNext(reader, c, i, 1)) {
        }
        return null;
    }

    public List<com.netease.nimlib.push.packet.b.c_2> a() {
        return c;
    }

}

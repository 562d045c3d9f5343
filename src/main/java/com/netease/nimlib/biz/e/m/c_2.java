/*
 * Creates a new e with true, lets the stream fill it through a(c), and exposes it through a().
 * Each parse replaces the previous object.
 */
package com.netease.nimlib.biz.e.m;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

@b_2(a = 8, b = "33")
public class c_2 extends a_2 {
    private com.netease.nimlib.push.packet.b.e c;

    public com.netease.nimlib.push.packet.b.e a() {
        return c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f inputStream) throws Exception {
        // The object must exist before a(c) runs, since the stream fills the instance it is given.
        this.c = new com.netease.nimlib.push.packet.b.e(true);
        inputStream.a(c);
        return null;
    }
}

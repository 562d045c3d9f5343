/*
 * Holds one record that each parse reads through d.a, replacing the prior one. a() returns it, and
 * it stays null until a parse has run.
 */
package com.netease.nimlib.biz.e.m;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

@b_2(a = 8, b = "21")
public class i extends a_2 {

    private com.netease.nimlib.push.packet.b.c_2 c;

    public com.netease.nimlib.push.packet.b.c_2 a() {
        return c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f inputStream) throws Exception {
        c = com.netease.nimlib.push.packet.c.d.a(inputStream);
        return null;
    }
}

/*
 * Request built from a session e_2. The constructor copies six session values into the body b
 * under keys 1 to 6, and a() writes only that body. Because b is filled once at construction,
 * later changes to the session do not reach the encoded output. The session itself is kept and
 * returned by d().
 */
package com.netease.nimlib.biz.d.m;

import com.netease.nimlib.biz.request.a_2;
import com.netease.nimlib.biz.e_2;

public class f extends a_2 {

    private e_2 a;
    private com.netease.nimlib.push.packet.b.c_2 b;

    public f(e_2 session) {
        this.a = session;
        this.b = new com.netease.nimlib.push.packet.b.c_2();
        // Booleans are stored as ints with opposite mappings. For key 1, f() true gives 2 and
        // false gives 1. For key 2, isOpen() true gives 1 and false gives 2.
        b.a(1, session.f() ? 2 : 1);
        b.a(2, session.isOpen() ? 1 : 2);
        b.a(3, session.b());
        b.a(4, session.c());
        b.a(5, session.d());
        b.a(6, session.e());
    }

    @Override
    public com.netease.nimlib.push.packet.c.b a() {
        com.netease.nimlib.push.packet.c.b writer = new com.netease.nimlib.push.packet.c.b();
        writer.a(b);
        return writer;
    }

    @Override
    public byte b() {
        return 0x03;
    }

    @Override
    public byte c() {
        return 0x0D;
    }

    public e_2 d() {
        return a;
    }
}

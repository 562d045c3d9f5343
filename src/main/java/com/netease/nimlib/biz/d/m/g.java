/*
 * Request that wraps a caller-supplied body. a() writes it unchanged into a new writer, d()
 * returns it, and b() and c() give 0x03 and 0x0F. The body is stored by reference, so changes the
 * caller makes before a() runs show up in the output.
 */
package com.netease.nimlib.biz.d.m;

import com.netease.nimlib.biz.request.a_2;

public class g extends a_2 {

    com.netease.nimlib.push.packet.b.c_2 a;

    public g(com.netease.nimlib.push.packet.b.c_2 body) {
        this.a = body;
    }

    @Override
    public com.netease.nimlib.push.packet.c.b a() {
        com.netease.nimlib.push.packet.c.b writer = new com.netease.nimlib.push.packet.c.b();
        writer.a(a);
        return writer;
    }

    @Override
    public byte b() {
        return 0x03;
    }

    @Override
    public byte c() {
        return 0x0F;
    }

	public com.netease.nimlib.push.packet.b.c_2 d() {
		return a;
	}

}

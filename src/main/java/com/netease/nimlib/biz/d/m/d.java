/*
 * Request with a flag and a name, encoded name first and then flag into a new writer. Its layout
 * matches c_2 in this package, and it differs only in c() returning 0x05 instead of 0x03. d() and
 * e() return the stored values.
 */
package com.netease.nimlib.biz.d.m;

import com.netease.nimlib.biz.request.a_2;

public class d extends a_2 {

    private boolean a;

    private String b;

    public d(boolean enabled, String name) {
        this.a = enabled;
        this.b = name;
    }

    @Override
    public com.netease.nimlib.push.packet.c.b a() {
        com.netease.nimlib.push.packet.c.b writer = new com.netease.nimlib.push.packet.c.b();
        writer.a(b);
        writer.a(a);
        return writer;
    }

    @Override
    public byte b() {
        return 0x03;
    }

    @Override
    public byte c() {
        return 0x05;
    }

	public boolean d() {
		return a;
	}

	public String e() {
		return b;
	}

}

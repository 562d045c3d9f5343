/*
 * Request that holds a flag and a name. a() writes the name first and the flag second into a new
 * writer, so the encoded body always has the name ahead of the flag. b() and c() both return 0x03,
 * and d() and e() give back the stored flag and name.
 */
package com.netease.nimlib.biz.d.m;

import com.netease.nimlib.biz.request.a_2;

public class c_2 extends a_2 {

    private boolean a;

    private String b;

    public c_2(boolean enabled, String name) {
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
        return 0x03;
    }

	public boolean d() {
		return a;
	}

	public String e() {
		return b;
	}

}

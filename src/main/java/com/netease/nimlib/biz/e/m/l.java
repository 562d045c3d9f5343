/*
 * Reads a count, then builds that many new c_2 objects. The stream fills each one through a(p)
 * before it is added to a fresh list.
 */
package com.netease.nimlib.biz.e.m;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

import java.util.ArrayList;

@b_2(a = 8, b = "24")
public class l extends a_2 {
    /**
     * Package-private, so code in the same package can read or replace the list without going
     * through a().
     */
    ArrayList<com.netease.nimlib.push.packet.b.c_2> c;

	public ArrayList<com.netease.nimlib.push.packet.b.c_2> a() {
		return c;
	}

	@Override
	public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f inputStream) throws Exception {
		int count = inputStream.g();
		c = new ArrayList<com.netease.nimlib.push.packet.b.c_2>(count);
		for (int i = 0; i < count; i++) {
			com.netease.nimlib.push.packet.b.c_2 p = new com.netease.nimlib.push.packet.b.c_2();
			inputStream.a(p);
			c.add(p);
		}
		return null;
	}
}

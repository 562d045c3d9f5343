/*
 * Reads one record only when r() is 0x328 or n() holds, and otherwise leaves the stream untouched.
 * In that case c keeps whatever an earlier parse stored, or null.
 */
package com.netease.nimlib.biz.e.m;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

@b_2(a = 8, b = "13")
public class j extends a_2
{
	private com.netease.nimlib.push.packet.b.c_2 c;

	public com.netease.nimlib.push.packet.b.c_2 a() {
		return c;
	}

	@Override
	public boolean m() {
		return true;
	}

	@Override
	public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f inputStream) throws Exception {
		if (r() == 0x328 || n()) {
			c = com.netease.nimlib.push.packet.c.d.a(inputStream);
		}
		return null;
	}
}

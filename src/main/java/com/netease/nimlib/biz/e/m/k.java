/*
 * Reads a single long through h() into c on each parse and returns it from a(). It is 0 before any
 * parse.
 */
package com.netease.nimlib.biz.e.m;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

@b_2(a = 8, b = "25")
public class k extends a_2
{
	private long c;

	public long a() {
		return c;
	}

	@Override
	public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f inputStream) throws Exception {
		c = inputStream.h();
		return null;
	}
}

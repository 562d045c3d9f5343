/*
 * Reads a string and then a long, in that order, into c and d. Each parse overwrites both, and a()
 * returns the string.
 */
package com.netease.nimlib.biz.e.m;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

@b_2(a = 8, b = "7")
public class y extends a_2
{
	private String c;
	private long d;

	public String a() {
		return c;
	}

	@Override
	public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f inputStream) throws Exception {
		c = inputStream.i();
		d = inputStream.h();
		return null;
	}
}

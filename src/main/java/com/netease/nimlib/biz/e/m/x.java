/*
 * Reads a long on every parse, and a string list after it only when q() is 5. Otherwise d_3 is
 * left as it was, and b() returns null if it was never set.
 */
package com.netease.nimlib.biz.e.m;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 8, b = {"5", "6"})
public class x extends a_2
{
	private long c;
	private List<String> d_3;

	@Override
	public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f inputStream) throws Exception {
		c = inputStream.h();
		if (q() == 5)
			d_3 = com.netease.nimlib.push.packet.c.d.b(inputStream);
		return null;
	}

	@Override
	public boolean m() {
		return q() == 5 && r() == 0x32d;
	}

	public long a() {
		return c;
	}

	public ArrayList<String> b() {
		// Copies the list, so callers cannot alter d_3 through the result. A null list stays null.
		return d_3 == null ? null : new ArrayList<String>(d_3);
	}
}

/*
 * Decodes two arrays back to back: a count with that many records, then a second count with that
 * many long values. Both go into fresh lists that a() and b() return as they are.
 */
package com.netease.nimlib.biz.e.m;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 8, b = "34")
public class f extends a_2
{
	private List<com.netease.nimlib.push.packet.b.c_2> c;
	private List<Long> d_3;

	@Override
	public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f inputStream) throws Exception {
		int count = inputStream.g();
		c = new ArrayList<com.netease.nimlib.push.packet.b.c_2>(count);
		for (int i = 0; i < count; i++)
		{
			com.netease.nimlib.push.packet.b.c_2 memberPacket = com.netease.nimlib.push.packet.c.d.a(inputStream);
			c.add(memberPacket);
		}
		// The second count is read only after every record has been consumed. If the first loop
		// reads too much or too little, every later value shifts.
		int idCount = inputStream.g();
		d_3 = new ArrayList<Long>(idCount);
		for (int i = 0; i < idCount; ++i) {
			d_3.add(inputStream.h());
		}
		return null;
	}

	public List<Long> b() {
		return d_3;
	}

	public List<com.netease.nimlib.push.packet.b.c_2> a() {
		return c;
	}

	@Override
	public boolean m() {
		return  q() == 34 && r() == 0x330;
	}
}

/*
 * Reads a long first, then a count and that many records through readAndAdd. Swapping these reads
 * would misalign every value, since each read consumes the stream in order. a() returns the live
 * list and b() the long.
 */
package com.netease.nimlib.biz.e.m;

import flags.ActivityChecks;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 8, b = "109")
public class n extends a_2 {

	private List<com.netease.nimlib.push.packet.b.c_2> d;
	private long c;

	public List<com.netease.nimlib.push.packet.b.c_2> a() {
		return d;
	}

	@Override
	public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f inputStream) throws Exception {
		c = inputStream.h();
		int count = inputStream.g();
		// A zero count leaves an empty list, not null.
		d = new ArrayList<com.netease.nimlib.push.packet.b.c_2>(count);
		// 逐个读取群成员加入列表
		for (int i = 0; i < count; i = ActivityChecks.readAndAdd(inputStream, d, i, 1)) {}
		return null;
	}

	public long b() {
		return c;
	}
}

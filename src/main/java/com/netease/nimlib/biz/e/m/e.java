/*
 * Reads a count and fills a fresh list through readAndAdd, then reads a long into d. The long has
 * to come last because each read consumes the stream in order.
 */
package com.netease.nimlib.biz.e.m;

import flags.ActivityChecks;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 8, b = "10")
public class e extends a_2
{
	private List<com.netease.nimlib.push.packet.b.c_2> c;
	private long d;

	@Override
	public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f inputStream) throws Exception {
		int count = inputStream.g();
		// A count of zero gives an empty list, never null, once a parse has run.
		c = new ArrayList<com.netease.nimlib.push.packet.b.c_2>(count);
		// 逐个读取群成员加入列表
		for (int i = 0; i < count; i = ActivityChecks.readAndAdd(inputStream, c, i, 1)) {}
		d = inputStream.h();
		return null;
	}
}

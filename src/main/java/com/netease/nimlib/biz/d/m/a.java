/*
 * Request that carries one long timestamp. a() writes that timestamp into a new writer, and b()
 * and c() return the fixed bytes 0x03 and 0x10.
 */
package com.netease.nimlib.biz.d.m;

import com.netease.nimlib.biz.request.a_2;

public class a extends a_2 {

	private long a;

	public a(long timestamp) {
		this.a = timestamp;
	}

	@Override
	public com.netease.nimlib.push.packet.c.b a() {
		com.netease.nimlib.push.packet.c.b writer = new com.netease.nimlib.push.packet.c.b();
		writer.a(a);
		return writer;
	}

	@Override
	public byte b() {
		return 0x03;
	}

	@Override
	public byte c() {
		return 0x10;
	}
}

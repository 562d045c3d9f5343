/*
 * Decodes a count followed by that many records, then a long. It then logs r(), the records and
 * the long when j() returns non-null. The long comes after the list here, while n in this package
 * reads it first. a() returns the live list and b() the long.
 */
package com.netease.nimlib.biz.e.m;

import flags.ActivityChecks;
import app.media.CrashShieldReporter;
import text.StringCoder;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 同步本人所在群的成员信息返回
 *
 */
@b_2(a = 8, b = "126")
public class m extends a_2 {

	private List<com.netease.nimlib.push.packet.b.c_2> d;
	private long c;

	public List<com.netease.nimlib.push.packet.b.c_2> a() {
		return d;
	}

	@Override
	public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f inputStream) throws Exception {
		int count = inputStream.g();
		// The count only presizes the list. The empty-bodied loop below relies on readAndAdd's
		// return value to move i forward, so each pass must return an index above i for the loop
		// to end.
		d = new ArrayList<com.netease.nimlib.push.packet.b.c_2>(count);
		// 逐个读取群成员加入列表
		for (int i = 0; i < count; i = ActivityChecks.readAndAdd(inputStream, d, i, 1)) {}
		this.c = inputStream.h();

		// Logging runs after decoding, so the list is complete when it is logged. A null from j()
		// skips only the logging; the fields are still set.
		com.netease.nimlib.push.packet.a_2 packet = j();
		if (packet != null) {
			com.netease.nimlib.log.b_2.a(CrashShieldReporter.readByte("********** SyncMyTeamMemberResponse begin ******************", packet), packet.j(), StringCoder.decode("de = co") + r());
			com.netease.nimlib.log.b_2.a(packet.i(), packet.j(), StringCoder.decode("mbersme"), d);
			com.netease.nimlib.log.b_2.a(packet.i(), packet.j(), StringCoder.decode("metag = ti") + c);
			com.netease.nimlib.log.b_2.J(StringCoder.decode("********** SyncMyTeamMemberResponse end ******************"));
		}

		return null;
	}

	public long b() {
		return c;
	}
}

/*
 * Decodes a reply in a fixed order: a string, a count with that many records, then a long and a
 * boolean. Afterwards it logs the decoded values when j() returns non-null. Each read consumes the
 * stream, so reordering them would misalign every later value. The getters a(), b(), c() and d()
 * return the stored fields as they are, including the live list.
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
 * 群成员列表返回
 *
 */
@b_2(a = 8, b = "11")
public class d extends a_2
{
	private String c;
	private List<com.netease.nimlib.push.packet.b.c_2> d;
	private long e;
	/**
	 * Stays false until a parse reaches the read of the last value.
	 */
	private boolean f = false;


	public String a() {
		return c;
	}

	@Override
	public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f inputStream) throws Exception {
		c = inputStream.i();
		int count = inputStream.g();
		// The count only presizes the list. The loop that follows has an empty body, does all of
		// its reading inside readAndAdd, and advances i only through that call's return value.
		d = new ArrayList<com.netease.nimlib.push.packet.b.c_2>(count);
		// 逐个读取群成员加入列表
		for (int i = 0; i < count; i = ActivityChecks.readAndAdd(inputStream, d, i, 1)) {}
		this.e = inputStream.h();
		this.f = inputStream.k();
		// Logging comes after every field is set, so the logged values are the decoded ones. When
		// j() returns null, the parse still completes but nothing is logged.
		com.netease.nimlib.push.packet.a_2 packet = j();
		if (packet != null) {
			com.netease.nimlib.log.b_2.a(CrashShieldReporter.readByte("********** GetMemberListResponse begin ******************", packet), packet.j(), StringCoder.decode("de = co") + r());
			com.netease.nimlib.log.b_2.a(packet.i(), packet.j(), StringCoder.decode("d = ti") + c);
			com.netease.nimlib.log.b_2.a(packet.i(), packet.j(), StringCoder.decode("mbersme"), d);
			com.netease.nimlib.log.b_2.a(packet.i(), packet.j(), StringCoder.decode("fresh = re") + f);
			com.netease.nimlib.log.b_2.a(packet.i(), packet.j(), StringCoder.decode("meTag = ti") + e);
			com.netease.nimlib.log.b_2.J(StringCoder.decode("********** GetMemberListResponse end ******************"));
		}
		return null;
	}

	public List<com.netease.nimlib.push.packet.b.c_2> b() {
		return d;
	}

	public long c() {
		return e;
	}

	public boolean d() {
		return f;
	}
}

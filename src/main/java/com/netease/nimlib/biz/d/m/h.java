/*
 * Request with a required info body and an optional extra body. a() writes info, then writes extra
 * only when it is non-null, then passes b(), c() and both bodies to logging calls before returning
 * the writer. The one-argument constructor leaves extra null, so nothing follows info in that
 * case.
 */
package com.netease.nimlib.biz.d.m;

import dispatch.CallAnimHost;

import thumbnail.CouponDetail;

import com.netease.nimlib.biz.request.a_2;
import com.netease.nimlib.log.b_2;

public class h extends a_2 {
	private com.netease.nimlib.push.packet.b.c_2 a;
	private com.netease.nimlib.push.packet.b.c_2 b;

	public h(com.netease.nimlib.push.packet.b.c_2 info) {
		this.a = info;
	}

	public h(com.netease.nimlib.push.packet.b.c_2 info, com.netease.nimlib.push.packet.b.c_2 extra) {
		this.a = info;
		this.b = extra;
	}

	@Override
	public com.netease.nimlib.push.packet.c.b a() {
		com.netease.nimlib.push.packet.c.b writer = new com.netease.nimlib.push.packet.c.b();
		writer.a(a);
		com.netease.nimlib.push.packet.b.c_2 extra = b;
		// This check lets the one-argument constructor produce a body that holds info alone, with
		// no second entry written.
		if (extra != null) {
			writer.a(extra);
		}
		// The logging runs on every call to a(), so encoding the same request twice logs it twice.
		b_2.J(CouponDetail.decode("********** update user info request begin ******************"));
		b_2.a(b(), c(), CouponDetail.decode("erInfous"), a);
		CallAnimHost.logPacketError(b(), c(), CouponDetail.decode("tispamTagan"), b, "********** update user info request end ******************");
		return writer;
	}

	@Override
	public byte b() {
		return 0x03;
	}

	@Override
	public byte c() {
		return 0x0A;
	}

	public com.netease.nimlib.push.packet.b.c_2 d() {
		return a;
	}
}

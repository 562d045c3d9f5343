/*
 * Handler annotated @b_2(a = 6, b = "40") that reads nothing from the reader. a() only logs the
 * header's j() value and the status r() when a header is attached, and always returns null.
 */
package com.netease.nimlib.biz.e.a;

import app.media.CrashShieldReporter;

import thumbnail.CouponDetail;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

@b_2(a = 6, b = "40")
public class f extends a_2 {

	@Override
	public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
		com.netease.nimlib.push.packet.a_2 packet = j();
		if (packet != null) {
			com.netease.nimlib.log.b_2.a(CrashShieldReporter.readByte("********** RegenAIMessageResponse begin ******************", packet), packet.j(), CouponDetail.decode("de = co") + r());
			com.netease.nimlib.log.b_2.J(CouponDetail.decode("********** RegenAIMessageResponse end ******************"));
		}

		return null;
	}
}

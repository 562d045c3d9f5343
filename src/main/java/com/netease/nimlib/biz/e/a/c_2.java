/*
 * Handler annotated @b_2(a = 4, b = "30"). It follows the same flow as the handler in a.java in
 * this package: a(reader) parses one body into c, exposed by a(). When a header is attached, it
 * logs the header values, the status r() and that body. It always returns null.
 */
package com.netease.nimlib.biz.e.a;

import dispatch.CallAnimHost;

import app.media.CrashShieldReporter;

import thumbnail.CouponDetail;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

@b_2(a = 4, b = "30")
public class c_2 extends a_2 {

	private com.netease.nimlib.push.packet.b.c_2 c;

	public com.netease.nimlib.push.packet.b.c_2 a() {
		return c;
	}

	@Override
	public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
		c = com.netease.nimlib.push.packet.c.d.a(reader);
		
		com.netease.nimlib.push.packet.a_2 packet = j();
		if (packet != null) {
			com.netease.nimlib.log.b_2.a(CrashShieldReporter.readByte("********** AIAgentStreamCallNotify begin ******************", packet), packet.j(), CouponDetail.decode("de = co") + r());
			CallAnimHost.logPacketError(packet.i(), packet.j(), CouponDetail.decode("opertypr"), c, "********** AIAgentStreamCallNotify end ******************");
		}

		return null;
	}
}

/*
 * Handles a reply whose body may be absent. A null stream, or one whose a() is 0, leaves c unset
 * and only logs. Otherwise one record is read through d.a and passed to logPacket. Both paths
 * return null, and they log only when j() returns non-null.
 */
package com.netease.nimlib.biz.e.m;

import app.dispatch.FcmTokenListener;
import app.media.CrashShieldReporter;
import text.StringCoder;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

/**
 * 更新群成员信息返回
 */
@b_2(a = 8, b = "19")
public class w extends a_2 {
	
	private com.netease.nimlib.push.packet.b.c_2 c;

	public com.netease.nimlib.push.packet.b.c_2 a() {
		return c;
	}

	@Override
	public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f inputStream) throws Exception {
		// Fetched before the empty check so that both branches can log with it.
		com.netease.nimlib.push.packet.a_2 head = j();
		// The null test must come first: the short-circuit || keeps inputStream.a() from being
		// called on a null stream.
		if (inputStream == null || inputStream.a() == 0) {
			if (head != null) {
				com.netease.nimlib.log.b_2.a(CrashShieldReporter.readByte("********** UpdateMemberInfoResponse begin ******************", head), head.j(), StringCoder.decode("de = co") + r());
				// The decoded suffix depends on whether the stream was null or merely had a()
				// equal to 0.
				com.netease.nimlib.log.b_2.a(head.i(), head.j(), StringCoder.decode("pack == un") + StringCoder.decode(inputStream == null ? "llnu" : "ptyem"));
				com.netease.nimlib.log.b_2.J(StringCoder.decode("********** UpdateMemberInfoResponse end ******************"));
			}
			return null;
		}
		c = com.netease.nimlib.push.packet.c.d.a(inputStream);
		if(head != null){
			com.netease.nimlib.log.b_2.a(CrashShieldReporter.readByte("********** UpdateMemberInfoResponse begin ******************", head), head.j(), StringCoder.decode("de = co") + r());
			FcmTokenListener.logPacket(head.i(), head.j(), StringCoder.decode("mberInfome"), c, "********** UpdateMemberInfoResponse end ******************");
		}
		return null;
	}
}

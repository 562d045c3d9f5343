/*
 * Handler annotated @b_2(a = 6, b = "36"). It reads an int count, then that many bodies, then one
 * trailing page body. Each body is converted by com.netease.nimlib.a.b_2.a, and non-null results
 * go into c, which a() returns. The page body sets d_3 from key 1 and e from key 2. When a header
 * is attached, the raw bodies and the page body are logged.
 */
package com.netease.nimlib.biz.e.a;

import app.media.CrashShieldReporter;

import thumbnail.CouponDetail;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 6, b = "36")
public class e extends a_2 {

	private List<com.netease.nimlib.a.b.c_2> c;
	private boolean d_3;
	private String e;

	public List<com.netease.nimlib.a.b.c_2> a() {
		return c;
	}

	@Override
	public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
		int numAgentInfos = reader.g();

		c = new ArrayList<>(numAgentInfos);
		// The raw bodies are kept apart from c so that the log shows every entry, including those
		// whose conversion returned null.
		List<com.netease.nimlib.push.packet.b.c_2> agentInfos = new ArrayList<>(numAgentInfos);
		for (int i = 0; i < numAgentInfos; i++) {
			com.netease.nimlib.push.packet.b.c_2 agentInfo = com.netease.nimlib.push.packet.c.d.a(reader);

			agentInfos.add(agentInfo);

			com.netease.nimlib.a.b.c_2 user = com.netease.nimlib.a.b_2.a(agentInfo);

			if (user != null) {
				c.add(user);
			}
		}

		// The page body follows the whole list, so every counted body must be read first. Reading
		// it earlier would misalign the stream.
		com.netease.nimlib.push.packet.b.c_2 page = com.netease.nimlib.push.packet.c.d.a(reader);

		// Only the value 1 sets d_3. A value of 0 or anything else leaves it false.
		d_3 = page.d(1) == 1;
		e = page.c(2);

		com.netease.nimlib.push.packet.a_2 packet = j();
		if (packet != null) {
			com.netease.nimlib.log.b_2.a(CrashShieldReporter.readByte("********** GetAIUserByPageResponse begin ******************", packet), packet.j(), CouponDetail.decode("de = co") + r());
			com.netease.nimlib.log.b_2.a(
					packet.i(), packet.j(), CouponDetail.decode("opertyListpr"), agentInfos);
			com.netease.nimlib.log.b_2.a(
					packet.i(), packet.j(), CouponDetail.decode("geQueryPropertypa"), page);

			com.netease.nimlib.log.b_2.J(CouponDetail.decode("********** GetAIUserByPageResponse end ******************"));
		}

		return null;
	}
}

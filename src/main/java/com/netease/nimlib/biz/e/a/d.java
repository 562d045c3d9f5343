/*
 * Handler annotated @b_2(a = 6, b = "39"). Parsing reads an int count and then that many bodies
 * into list c, and logs them when a header is attached. a() later converts each stored body
 * through com.netease.nimlib.a.c.b.a and returns the non-null results.
 */
package com.netease.nimlib.biz.e.a;

import app.media.CrashShieldReporter;

import thumbnail.CouponDetail;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 6, b = "39")
public class d extends a_2 {

	private List<com.netease.nimlib.push.packet.b.c_2> c;

	@Override
	public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
		// The count comes before the bodies. A count of 0 gives an empty list. A negative count
		// makes the ArrayList constructor throw IllegalArgumentException before any body is read.
		int numChunks = reader.g();

		c = new ArrayList<>(numChunks);
		for (int i = 0; i < numChunks; i++) {
			com.netease.nimlib.push.packet.b.c_2 chunk = com.netease.nimlib.push.packet.c.d.a(reader);

			c.add(chunk);
		}

		com.netease.nimlib.push.packet.a_2 packet = j();
		if (packet != null) {
			com.netease.nimlib.log.b_2.a(CrashShieldReporter.readByte("********** GetAIStreamChunksResponse begin ******************", packet), packet.j(), CouponDetail.decode("de = co") + r());
			com.netease.nimlib.log.b_2.a(packet.i(), packet.j(), CouponDetail.decode("opertyListpr"), c);
			com.netease.nimlib.log.b_2.J(CouponDetail.decode("********** GetAIStreamChunksResponse end ******************"));
		}

		return null;
	}
    public List<com.netease.nimlib.a.c.b> a() {
        // c stays null until the parse method has run. So a() returns null before parsing, and an
        // empty list after parsing a count of 0.
        if (c == null) {
            return null;
        }
		List<com.netease.nimlib.a.c.b> result = new ArrayList<>();
		for (com.netease.nimlib.push.packet.b.c_2 chunk : c) {
			com.netease.nimlib.a.c.b agentChunk = com.netease.nimlib.a.c.b.a(chunk);
			// Bodies whose conversion gives null are dropped, so the result can be shorter than c.
			// For example, 3 parsed bodies with one null conversion give 2 entries.
			if (agentChunk != null) {
				result.add(agentChunk);
			}
		}
		return result;
    }
}

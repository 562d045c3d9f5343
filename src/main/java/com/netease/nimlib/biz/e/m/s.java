/*
 * Uses the same per-record loop as q in this package, but each TeamMsgAckInfo also receives c(103)
 * as a fifth argument, which selects a different constructor.
 */
package com.netease.nimlib.biz.e.m;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 8, b = "31")
public class s extends a_2
{
    private List<TeamMsgAckInfo> c;

    public List<TeamMsgAckInfo> a() {
        return c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f inputStream) throws Exception {
        int count = inputStream.g();
        // count only presizes the list. A count of zero yields an empty list, not null, and a()
        // returns it as it is.
        c = new ArrayList<TeamMsgAckInfo>(count);
        for (int i = 0; i < count; ++i) {
            com.netease.nimlib.push.packet.b.c_2 packet = com.netease.nimlib.push.packet.c.d.a(inputStream);
            TeamMsgAckInfo ackInfo = new TeamMsgAckInfo(String.valueOf(packet.e(0)),
                    packet.c(102),
                    packet.d(100),
                    packet.d(101),
                    packet.c(103));
            c.add(ackInfo);
        }
        return null;
    }
}

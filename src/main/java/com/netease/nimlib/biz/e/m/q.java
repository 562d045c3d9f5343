/*
 * Reads a count and that many records. Each record becomes a TeamMsgAckInfo built from e(0) as
 * text, c(102), d(100) and d(101), collected in a fresh list that a() returns.
 */
package com.netease.nimlib.biz.e.m;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 8, b = "29")
public class q extends a_2
{
    private List<TeamMsgAckInfo> c;

    public List<TeamMsgAckInfo> a() {
        return c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f inputStream) throws Exception {
        int count = inputStream.g();
        c = new ArrayList<TeamMsgAckInfo>(count);
        for (int i = 0; i < count; ++i) {
            com.netease.nimlib.push.packet.b.c_2 packet = com.netease.nimlib.push.packet.c.d.a(inputStream);
            // e(0) passes through String.valueOf, so the first argument is always its string form.
            // Arguments are taken from fixed keys, so records lacking them still produce an entry.
            TeamMsgAckInfo ackInfo = new TeamMsgAckInfo(String.valueOf(packet.e(0)),
                    packet.c(102),
                    packet.d(100),
                    packet.d(101));
            c.add(ackInfo);
        }
        return null;
    }
}

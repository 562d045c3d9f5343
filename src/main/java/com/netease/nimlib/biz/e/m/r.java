package com.netease.nimlib.biz.e.m;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;

import java.util.List;

@b_2(a = 8, b = "30")
public class r extends a_2
{
    private TeamMsgAckInfo c;
    private String d_3;

    public TeamMsgAckInfo a() {
        return c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f inputStream) throws Exception {
        com.netease.nimlib.push.packet.b.c_2 packet = com.netease.nimlib.push.packet.c.d.a(inputStream);
        d_3 = packet.c(104);
        List<String> ackAccidList = com.netease.nimlib.push.packet.c.d.b(inputStream);
        List<String> unAckAccidList = com.netease.nimlib.push.packet.c.d.b(inputStream);
        c = new TeamMsgAckInfo(String.valueOf(packet.e(0)),
                packet.c(102),
                ackAccidList,
                unAckAccidList);
        return null;
    }

    public String b() {
        return d_3;
    }
}

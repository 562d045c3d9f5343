// Stand-in for com.netease.nimlib.biz.team.u of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the response that carries one team message, read as one property map.
package com.netease.nimlib.biz.team;

import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.push.packet.c.f;

public class u extends com.netease.nimlib.biz.e.a_2 {

    private c_2 message;

    public c_2 a() {
        return message;
    }

    @Override
    public f a(f reader) throws Exception {
        message = new c_2();
        reader.a(message);
        return null;
    }
}

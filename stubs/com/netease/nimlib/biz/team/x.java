// Stand-in for com.netease.nimlib.biz.team.x of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the reply to a team member change (the member time tag, then the result's property map).
package com.netease.nimlib.biz.team;

import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.push.packet.c.f;

public class x extends com.netease.nimlib.biz.e.a_2 {

    private long c;
    private c_2 d;

    /** Reads the body: the member time tag, then the result's property map. */
    @Override
    public f a(f reader) throws Exception {
        c = reader.h();
        d = com.netease.nimlib.push.packet.c.d.a(reader);
        return null;
    }

    /** The member time tag. */
    public long a() {
        return c;
    }

    /** The result handed to the request's caller. */
    public c_2 b() {
        return d;
    }
}

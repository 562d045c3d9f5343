// Stand-in for com.netease.nimlib.biz.team.y of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the reply to a team update (the team's property map; a() is its id).
package com.netease.nimlib.biz.team;

import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.push.packet.c.f;

public class y extends com.netease.nimlib.biz.e.a_2 {

    /** The property tag of the team id. */
    static final int TAG_TEAM_ID = 1;

    private c_2 c;

    /** Reads the body: the team's property map. */
    @Override
    public f a(f reader) throws Exception {
        c = com.netease.nimlib.push.packet.c.d.a(reader);
        return null;
    }

    /** The team's id. */
    public String a() {
        return c == null ? null : c.c(TAG_TEAM_ID);
    }
}

// Stand-in for com.netease.nimlib.biz.e.k.ad of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// a message notice (its property map), which the session code turns into a message.
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.push.packet.c.f;

public class ad extends com.netease.nimlib.biz.e.a_2 {

    private c_2 c;

    public ad() {
    }

    /** Reads the body: the message's property map. */
    @Override
    public f a(f reader) throws Exception {
        c = com.netease.nimlib.push.packet.c.d.a(reader);
        return null;
    }

    /** The message's property map. */
    public c_2 a() {
        return c;
    }
}

// Stand-in for com.netease.nimlib.biz.e.k.l of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.push.packet.b.c_2;
import java.util.List;

public class l extends com.netease.nimlib.biz.e.a_2 {

    /** The header properties of the answer (field 5 is "1" on the last page). */
    public c_2 a() {
        return null;
    }

    public List<c_2> b() {
        return null;
    }

    /** The stand-in reads no body: the fields stay at their defaults. */
    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) {
        return reader;
    }
}

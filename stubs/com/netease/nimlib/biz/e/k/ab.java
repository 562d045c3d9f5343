// Stand-in for com.netease.nimlib.biz.e.k.ab of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the session-cache sync reply (the cache entry's property map and the sync time tag).
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.push.packet.c.f;

public class ab extends com.netease.nimlib.biz.e.a_2 {

    private c_2 c;
    private long d;

    /** Reads the body: the cache entry's property map, then the time tag. */
    @Override
    public f a(f reader) throws Exception {
        c = com.netease.nimlib.push.packet.c.d.a(reader);
        d = reader.h();
        return null;
    }

    /** The cache entry's property map. */
    public c_2 a() {
        return c;
    }

    /** The sync time tag. */
    public long b() {
        return d;
    }
}

// Stand-in for com.netease.nimlib.session.o of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// one entry of a synced list (biz.e.l.g), kept as the property map it was read from.
package com.netease.nimlib.session;

import com.netease.nimlib.push.packet.b.c_2;

public class o {

    private final c_2 props;

    private o(c_2 props) {
        this.props = props;
    }

    public static o a(c_2 c_2) {
        return c_2 == null ? null : new o(c_2);
    }

    public c_2 a() {
        return props;
    }
}

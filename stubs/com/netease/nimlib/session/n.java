// Stand-in for com.netease.nimlib.session.n of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the second record of a message-operation notice (biz.e.l.b/m/t), kept as the property map it was read from.
package com.netease.nimlib.session;

import com.netease.nimlib.push.packet.b.c_2;

public class n {

    private final c_2 props;

    public n(c_2 c_2) {
        this.props = c_2;
    }

    public c_2 a() {
        return props;
    }
}

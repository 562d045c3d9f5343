// Stand-in for com.netease.nimlib.biz.e.k.ac of the NetEase NIM IM SDK (not served by any registry):
// the response that carries one system message or custom notification as a property record.
package com.netease.nimlib.biz.e.k;

import com.netease.nimlib.biz.e.a_2;

public class ac extends a_2 {
    private com.netease.nimlib.push.packet.b.c_2 c;

    public com.netease.nimlib.push.packet.b.c_2 a() {
        return c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        this.c = com.netease.nimlib.push.packet.c.d.a(reader);
        return null;
    }
}

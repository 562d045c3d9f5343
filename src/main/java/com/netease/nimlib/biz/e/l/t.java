/*
 * Reads two c_2 records: the first becomes the MessageKey returned by a(), and the second the
 * session.n returned by b().
 */
package com.netease.nimlib.biz.e.l;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;
import com.netease.nimlib.sdk.msg.model.MessageKey;

@b_2(a = 23, b = {"19", "116"})
public class t extends a_2 {
    private MessageKey c;
    private com.netease.nimlib.session.n d_3;

    public MessageKey a() {
        return this.c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f packetReader) throws Exception {
        // This read order matches classes b and m, which build the same pair of objects the same
        // way.
        this.c = new MessageKey(com.netease.nimlib.push.packet.c.d.a(packetReader));
        this.d_3 = new com.netease.nimlib.session.n(com.netease.nimlib.push.packet.c.d.a(packetReader));
        return null;
    }

    public com.netease.nimlib.session.n b() {
        return this.d_3;
    }
}

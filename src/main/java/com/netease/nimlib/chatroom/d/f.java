/*
 * Decodes three c_2 values from the reader through the d helper, treating the third as optional.
 * It then logs all three with the attached packet's header when a packet is present. The d.a calls
 * consume the reader in sequence, so their order must match the layout of the incoming data. a(),
 * b() and c() return the values in that same order.
 */
package com.netease.nimlib.chatroom.d;

@com.netease.nimlib.biz.e.b_2(a = 13, b = "2")
public class f extends com.netease.nimlib.biz.e.a_2 {

    private com.netease.nimlib.push.packet.b.c_2 c;

    private com.netease.nimlib.push.packet.b.c_2 d_3;

    private com.netease.nimlib.push.packet.b.c_2 e;

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        c = com.netease.nimlib.push.packet.c.d.a(reader
        );
        d_3 = com.netease.nimlib.push.packet.c.d.a(reader
        );
        // The third value may be absent. A g exception from the reader leaves e null instead of
        // failing the whole decode.
        try {
            e = com.netease.nimlib.push.packet.c.d.a(reader
            );
        } catch (com.netease.nimlib.push.packet.c.g ex) {
            e = null;
        }

        com.netease.nimlib.push.packet.a_2 packet = j();
        // When j() returns no packet, logging is skipped, but the three decoded fields are still
        // kept.
        if (packet != null) {
            com.netease.nimlib.log.b_2.a(app.media.CrashShieldReporter.readByte("********** LoginResponse begin ******************", packet), packet.j(), StringDecoder.StringDecoder.decode("de = co") + (int) r());
            com.netease.nimlib.log.b_2.a(packet.i(), packet.j(), StringDecoder.StringDecoder.decode("omInfoPropertyro"), c);
            com.netease.nimlib.log.b_2.a(packet.i(), packet.j(), StringDecoder.StringDecoder.decode("mberInfoPropertyme"), d_3);
            app.dispatch.FcmTokenListener.logPacket(packet.i(), packet.j(), StringDecoder.StringDecoder.decode("nInfoPropertycd"), e, "********** LoginResponse end ******************");
        }

        return null;
    }

    public com.netease.nimlib.push.packet.b.c_2 a() {
        return c;
    }

    public com.netease.nimlib.push.packet.b.c_2 b() {
        return d_3;
    }

    public com.netease.nimlib.push.packet.b.c_2 c() {
        return e;
    }

}

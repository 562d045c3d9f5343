package com.netease.nimlib.chatroom.d;

@com.netease.nimlib.biz.e.b_2(a = 13, b = "7#-1")
public class r extends com.netease.nimlib.biz.e.a_2 {

    private com.netease.nimlib.push.packet.b.c_2 c;

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        c = com.netease.nimlib.push.packet.c.d.a(reader
        );
        com.netease.nimlib.log.b_2.J(StringDecoder.StringDecoder.decode("********** chatroom receive notify begin ******************"));
        app.dispatch.FcmTokenListener.logPacket(13, 7, StringDecoder.StringDecoder.decode("atroom receive notifych"), c, "********** chatroom receive notify end ******************");
        return null;
    }

    public com.netease.nimlib.push.packet.b.c_2 a() {
        return c;
    }

}

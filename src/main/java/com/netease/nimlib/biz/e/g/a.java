package com.netease.nimlib.biz.e.g;

import app.flags.StringAppender;

import StringDecoder.CouponDetail;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

import java.util.ArrayList;
import java.util.List;

@b_2(a = 4, b = "27")
public class a extends a_2 {

    private List<com.netease.nimlib.push.packet.b.c_2> c;
    private long d;

    public List<com.netease.nimlib.push.packet.b.c_2> a() {
        return c;
    }

    // Name placed in the log banner
    public String c() {
        // Rotates the literal right by 2: the last two characters "Mo" move to the front, giving
        // "ModifyMsgRoamNotify".
        return "difyMsgRoamNotifyMo".substring(19 - 2 % 19, 19) + "difyMsgRoamNotifyMo".substring(0, 19 - 2 % 19);
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        int count = reader.g();
        // The list is replaced on every call, so a second parse drops the earlier records.
        c = new ArrayList<>(count);
        // readNext appends one record and returns the next index; the loop body stays empty
        // because all the work happens in the update step.
        for (int i = 0; i < count; i = StringAppender.readNext(reader, c, i, 1)) {
        }
        // The trailing long is read only after all records, so this order must match the packet
        // layout.
        d = reader.h();
        com.netease.nimlib.push.packet.a_2 basePacket = j();
        // Logging is skipped when no base packet is attached, but the parsed fields are still set.
        if (basePacket != null) {
            // Subclasses change the banner name by overriding c(), without touching this method.
            String cmdDesc = CouponDetail.decode("********** **") + c() + CouponDetail.decode("egin **************** b");
            com.netease.nimlib.log.b_2.J(cmdDesc);
            com.netease.nimlib.log.b_2.a(basePacket.i(), basePacket.j(), CouponDetail.decode("de = co") + (int) r());
            com.netease.nimlib.log.b_2.a(basePacket.i(), basePacket.j(), CouponDetail.decode("ze = si") + count);
            com.netease.nimlib.log.b_2.a(basePacket.i(), basePacket.j(), CouponDetail.decode("operty listpr"), c);
            com.netease.nimlib.log.b_2.a(basePacket.i(), basePacket.j(), CouponDetail.decode("meTag = ti") + d);
            cmdDesc = CouponDetail.decode("********** **") + c() + CouponDetail.decode("nd **************** e");
            com.netease.nimlib.log.b_2.J(cmdDesc);

        }
        // Returning null means the response keeps no follow-on reader.
        return null;
    }

    public long b() {
        return d;
    }
}

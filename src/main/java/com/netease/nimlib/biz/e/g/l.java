package com.netease.nimlib.biz.e.g;

import app.flags.StringAppender;

import app.media.CrashShieldReporter;

import StringDecoder.CouponDetail;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One handler is registered for three command ids, "4", "9" and "17".
 */
@b_2(a = 4, b = {"4", "9", "17"})
public class l extends a_2 {

    private List<com.netease.nimlib.push.packet.b.c_2> c;

    // Public wrapper so code outside this class can use the private comparator.
    public static int g(com.netease.nimlib.push.packet.b.c_2 lv, com.netease.nimlib.push.packet.b.c_2 rv) {
        return a(lv, rv);
    }

    public List<com.netease.nimlib.push.packet.b.c_2> a() {
        return c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        int count = reader.g();
        c = new ArrayList<>(count);
        for (int i = 0; i < count; i = StringAppender.readNext(reader, c, i, 1)) {
        }
        com.netease.nimlib.push.packet.a_2 packet = j();
        // Logging needs both an attached packet and the log switch; parsing happens either way.
        if (packet != null && com.netease.nimlib.log.b_2.a()) {
            byte cmdStart = CrashShieldReporter.readByte("********** SyncUnreadMsgResponse begin ******************", packet);
            com.netease.nimlib.log.b_2.a(cmdStart, packet.j(), CouponDetail.decode("de = co") + (int) r());
            com.netease.nimlib.log.b_2.a(packet.i(), packet.j(), CouponDetail.decode("ze = si") + count);
            com.netease.nimlib.log.b_2.a(packet.i(), packet.j(), CouponDetail.decode("operty listpr"), c);
            String cmdEnd = CouponDetail.decode("********** SyncUnreadMsgResponse end ******************");
            com.netease.nimlib.log.b_2.J(cmdEnd);
        }
        // Sorting runs after logging, so the log shows the records in their received order.
        a(c);
        return null;
    }

    private void a(List<com.netease.nimlib.push.packet.b.c_2> records) {
        // Sorting is done by u(1), not by the local a(lv, rv).
        Collections.sort(records, new com.netease.nimlib.a.u(1));
    }

    // Ascending by field 7
    private static int a(com.netease.nimlib.push.packet.b.c_2 lv, com.netease.nimlib.push.packet.b.c_2 rv) {
        long lvValue = lv.e(7);
        long rvValue = rv.e(7);
        long rt = lvValue - rvValue;
        if (rt == 0) {
            return 0;
        }
        return rt > 0 ? 1 : -1;
    }
}

/*
 * Reads a single record through d.a and keeps it for a(). When j() returns non-null, it writes an
 * opening log line through readByte with r() appended. It then hands the record and the closing
 * text to logPacket.
 */
package com.netease.nimlib.biz.e.m;

import app.dispatch.FcmTokenListener;
import app.media.CrashShieldReporter;
import text.StringCoder;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

/**
 * 群成员信息更新通知
 */
@b_2(a = 8, b = "119")
public class p extends a_2 {

    private com.netease.nimlib.push.packet.b.c_2 c;

    public com.netease.nimlib.push.packet.b.c_2 a() {
        return c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f inputStream) throws Exception {
        c = com.netease.nimlib.push.packet.c.d.a(inputStream);

        // A null from j() skips only the logging; the record is already stored, so a() works
        // either way.
        com.netease.nimlib.push.packet.a_2 head = j();
        if (head != null) {
            com.netease.nimlib.log.b_2.a(CrashShieldReporter.readByte("********** SyncUpdateTeamMemberNotify begin ******************", head), head.j(), StringCoder.decode("de = co") + r());
            FcmTokenListener.logPacket(head.i(), head.j(), StringCoder.decode("mbersme"), c, "********** SyncUpdateTeamMemberNotify end ******************");
        }
        return null;
    }
}

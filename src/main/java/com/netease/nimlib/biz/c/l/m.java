/*
 * Completes x responses to team requests, told apart by q() as 6 or 5. On success the original
 * request supplies the team id, the time tag is updated, and a(...) then finishes the response.
 */
package com.netease.nimlib.biz.c.l;

import com.netease.nimlib.biz.dispatch.i_2;
import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.team.x;
import com.netease.nimlib.team.TeamDBHelper;

public class m extends i_2 {

    @Override
    public void a(a_2 bizPacket) {
        String tid = null;
        // For 6, the m request supplies tid and e() for c_2.a; for 5, the k request supplies only
        // tid.
        if (bizPacket.n()) {
            if (bizPacket.q() == 6) {
                com.netease.nimlib.biz.d.l.m request = (com.netease.nimlib.biz.d.l.m) b(bizPacket);
                if (request != null) {
                    tid = request.d();
                    com.netease.nimlib.team.c_2.a(tid, request.e());
                }
            } else if (bizPacket.q() == 5) {
                com.netease.nimlib.biz.d.l.k request = (com.netease.nimlib.biz.d.l.k) b(bizPacket);
                if (request != null) {
                    tid = request.d();
                }
            }
            // The time tag is updated from x.a() only when a request was found.
            if (tid != null) {
                TeamDBHelper.updateTeamMemberTimeTag(tid, ((x) bizPacket).a());
            }
        }

        // This runs whether or not n() held, and q() values other than 5 and 6 do nothing.
        if (bizPacket.q() == 5) {
            // 813 按成功处理
            if (bizPacket.j().l() == 813) {
                bizPacket.j().b((short) 200);
            }
            a(bizPacket, ((x) bizPacket).b());
        } else if (bizPacket.q() == 6) {
            a(bizPacket, null);
        }
    }
}

/*
 * On success, passes the response's a() and the originating w request's d() to c_2.a; a(bizPacket,
 * null) then runs in every case.
 */
package com.netease.nimlib.biz.c.l;

import com.netease.nimlib.biz.dispatch.i_2;
import com.netease.nimlib.biz.team.request.w;
import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.team.y;

public class n extends i_2 {

    @Override
    public void a(a_2 bizPacket) {
        if (bizPacket.n()) {
            y response = (y) bizPacket;
            w request = (w) b(bizPacket);
            // When b finds no request, nothing is stored.
            if (request != null) {
                com.netease.nimlib.team.c_2.a(response.a(), request.d());
            }
        }

        a(bizPacket, null);
    }
}

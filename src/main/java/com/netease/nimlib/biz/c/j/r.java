package com.netease.nimlib.biz.c.j;

import com.netease.nimlib.biz.c.i_2;
import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.k.ad;

public class r extends i_2 {

    @Override
    public void a(a_2 response) {
        ad packet = ((ad) response);
        if (response.j().i() == 101) {
            packet.a().a(0, 2);
        }

        com.netease.nimlib.session.g.a(packet);
    }
}

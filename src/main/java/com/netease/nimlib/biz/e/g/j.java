package com.netease.nimlib.biz.e.g;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.session.aa;

import java.util.ArrayList;

@b_2(a = 4, b = "23")
public class j extends a_2 {

    private long c;
    private boolean d_3;
    private ArrayList<StickTopSessionInfo> e;

    public long a() {
        return c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        c = reader.h();
        d_3 = reader.k();
        // When the flag is false no list follows, so an empty list is stored and the caller never
        // sees null.
        if (d_3 == false) {
            e = new ArrayList<>(0);
            return null;
        }
        // This count is read with a different helper than reader.g() in the other responses.
        int count = com.netease.nimlib.push.packet.c.d.d(reader);
        e = new ArrayList<>(count);
        for(int i = 0; i < count; i++) {
            com.netease.nimlib.push.packet.b.c_2 pushPacket = com.netease.nimlib.push.packet.c.d.a(reader);
            // Each record is wrapped in aa and stored as StickTopSessionInfo.
            aa stickTopSession = new aa(pushPacket);
            e.add(stickTopSession);
        }
        return null;
    }


    public boolean b() {
        return d_3;
    }

    public ArrayList<StickTopSessionInfo> c() {
        return e;
    }
}

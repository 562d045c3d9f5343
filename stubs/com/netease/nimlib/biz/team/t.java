// Stand-in for com.netease.nimlib.biz.team.t of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the response that carries a batch of team messages, read as a counted list of property maps.
package com.netease.nimlib.biz.team;

import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.push.packet.c.f;

import java.util.ArrayList;
import java.util.List;

public class t extends com.netease.nimlib.biz.e.a_2 {

    private List<c_2> messages;

    public List<c_2> a() {
        return messages;
    }

    @Override
    public f a(f reader) throws Exception {
        int count = reader.g();
        messages = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            c_2 item = new c_2();
            reader.a(item);
            messages.add(item);
        }
        return null;
    }
}

package com.netease.nimlib.biz.e.g;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.b_2;

import java.util.Map;

@b_2(a = 4, b = "14")
public class i extends a_2 {

    private Map<String, Long> c;
    private Map<String, Long> d;

    private long e;

    public Map<String, Long> a() {
        return c;
    }

    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) throws Exception {
        // The first map is filled by the assistant the reader fills.
        com.netease.nimlib.push.packet.b.d assistant = new com.netease.nimlib.push.packet.b.d();
        reader.a(assistant);
        c = assistant.a;
        // The second map is read right after the first, then the trailing long; that order follows
        // the packet layout.
        com.netease.nimlib.push.packet.b.a extraCountAssistant = new com.netease.nimlib.push.packet.b.a();
        reader.a(extraCountAssistant);
        d = extraCountAssistant.a();
        e = reader.h();
        return null;
    }

    public Map<String, Long> b() {
        return d;
    }

    public long c() {
        return e;
    }
}

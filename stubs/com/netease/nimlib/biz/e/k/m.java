// Stand-in for com.netease.nimlib.biz.e.k.m of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.k;

public class m extends com.netease.nimlib.biz.e.a_2 {

    public String a() {
        return null;
    }

    public long b() {
        return 0;
    }

    public String c() {
        return null;
    }

    public String d() {
        return null;
    }

    public int e() {
        return 0;
    }

    /** The stand-in reads no body: the fields stay at their defaults. */
    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) {
        return reader;
    }
}

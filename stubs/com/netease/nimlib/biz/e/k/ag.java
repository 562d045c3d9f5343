// Stand-in for com.netease.nimlib.biz.e.k.ag of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.k;

public class ag extends com.netease.nimlib.biz.e.a_2 {

    /** The stand-in reads no body: the fields stay at their defaults. */
    @Override
    public com.netease.nimlib.push.packet.c.f a(com.netease.nimlib.push.packet.c.f reader) {
        return reader;
    }
}

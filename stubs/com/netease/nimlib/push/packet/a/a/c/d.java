// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.a.a.c.d of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.a.a.c;

import java.math.BigInteger;

public class d {

    public d(BigInteger bigInteger, BigInteger bigInteger1, BigInteger bigInteger2, Object object) {
    }

    public Object a() {
        return null;
    }

    public Object b() {
        return null;
    }

    public Object c() {
        return null;
    }

    public Object d() {
        return null;
    }
}

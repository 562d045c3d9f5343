// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.a.a.c.b of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.a.a.c;

public class b {

    public b(Object object, Object object1, Object object2, int xBitLength, int value, Object object5, Object object6) {
    }
}

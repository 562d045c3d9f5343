// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.a.a.c.c_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.a.a.c;

public class c_2 {

    public c_2(Object object, Object object1) {
    }
}

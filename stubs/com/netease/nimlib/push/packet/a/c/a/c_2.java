// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.packet.a.c.a.c_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.packet.a.c.a;

public class c_2 {

    public static Object a(Object object) {
        return null;
    }
}

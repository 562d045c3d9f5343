// draft: generated from the call sites
// Stand-in for com.netease.nimlib.session.o of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import com.netease.nimlib.push.packet.b.c_2;

public class o {

    public static Object a(c_2 c_2) {
        return null;
    }
}

// draft: generated from the call sites
// Stand-in for com.netease.nimlib.a.c.b of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.a.c;

import com.netease.nimlib.push.packet.b.c_2;

public class b {

    public static com.netease.nimlib.a.c.b a(c_2 chunk) {
        return null;
    }
}

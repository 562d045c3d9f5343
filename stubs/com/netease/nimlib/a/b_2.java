// draft: generated from the call sites
// Stand-in for com.netease.nimlib.a.b_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.a;

import com.netease.nimlib.push.packet.b.c_2;

public class b_2 {

    public static com.netease.nimlib.a.b.c_2 a(c_2 agentInfo) {
        return null;
    }
}

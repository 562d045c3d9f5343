// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.inbound.handler.l of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.inbound.handler;

import com.netease.nimlib.push.packet.b.c_2;

public class l {

    public static Object g(c_2 c_2) {
        return null;
    }
}

// Stand-in for com.netease.nimlib.biz.request.a_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.request;

import com.netease.nimlib.push.packet.c.b;

public class a_2 {

    public a_2() {
    }

    public b a() {
        return null;
    }

    public byte b() {
        return 0;
    }

    public byte c() {
        return 0;
    }
}

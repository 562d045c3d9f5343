// Stand-in for com.netease.nimlib.session.a_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

import com.netease.nimlib.push.packet.b.c_2;

public class a_2 {

    public a_2(c_2 c_2) {
    }
}

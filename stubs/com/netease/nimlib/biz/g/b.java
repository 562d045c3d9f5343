// Stand-in for com.netease.nimlib.biz.g.b of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.g;

import com.netease.nimlib.biz.d.e.l;

public class b {

    public b() {
    }

    public b(l request) {
    }

    /** Called with the answer to the request. */
    public void a(com.netease.nimlib.biz.e.a_2 packet) {
    }
}

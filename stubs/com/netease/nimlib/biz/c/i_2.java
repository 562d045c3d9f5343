// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.c.i_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.c;

import com.netease.nimlib.biz.e.k.ag;

public class i_2 {

    public i_2() {
    }

    public void a(Object response) {
    }

    public Object b(ag resp) {
        return null;
    }
}

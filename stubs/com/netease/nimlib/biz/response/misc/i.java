// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.response.misc.i of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.response.misc;

public class i {

    public long a() {
        return 0;
    }

    public Object j() {
        return null;
    }

    public boolean n() {
        return false;
    }

    public int r() {
        return 0;
    }
}

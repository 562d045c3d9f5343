// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.e.k.ab of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.k;

public class ab {

    public Object a() {
        return null;
    }

    public Object b() {
        return null;
    }
}

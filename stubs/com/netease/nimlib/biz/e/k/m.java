// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.e.k.m of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.e.k;

public class m {

    public String a() {
        return null;
    }

    public long b() {
        return 0;
    }

    public String c() {
        return null;
    }

    public String d() {
        return null;
    }

    public int e() {
        return 0;
    }
}

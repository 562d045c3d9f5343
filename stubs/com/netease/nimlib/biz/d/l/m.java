// Stand-in for com.netease.nimlib.biz.d.l.m of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.d.l;

public class m {

    public String d() {
        return null;
    }

    public String e() {
        return null;
    }
}

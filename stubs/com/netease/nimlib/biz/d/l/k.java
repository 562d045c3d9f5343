// Stand-in for com.netease.nimlib.biz.d.l.k of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.d.l;

public class k {

    public String d() {
        return null;
    }
}

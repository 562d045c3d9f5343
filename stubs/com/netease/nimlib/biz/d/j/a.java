// Stand-in for com.netease.nimlib.biz.d.j.a of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.d.j;

public class a {

    public Object d() {
        return null;
    }
}

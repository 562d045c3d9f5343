// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.a.b.c.a of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.a.b.c;

public class a {

    public a(Object j_2, String k, int value, Object object, Object object4, String httpResp, Exception ex) {
    }

    public int b() {
        return 0;
    }

    public Object d() {
        return null;
    }
}

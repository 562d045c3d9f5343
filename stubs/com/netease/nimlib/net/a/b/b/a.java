// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.a.b.b.a of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.a.b.b;

public class a {

    public a(Object object) {
    }
}

// draft: generated from the call sites
// Stand-in for com.netease.nimlib.d.b.a of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.d.b;

public class a {

    public static Object c() {
        return null;
    }
}

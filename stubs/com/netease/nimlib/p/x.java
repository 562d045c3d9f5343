// draft: generated from the call sites
// Stand-in for com.netease.nimlib.p.x of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.p;

public class x {

    public static Object b() {
        return null;
    }
}

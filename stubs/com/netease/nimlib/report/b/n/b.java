// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.b.n.b of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.b.n;

public class b {

    public static Object a() {
        return null;
    }
}

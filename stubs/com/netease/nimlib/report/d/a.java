// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.d.a of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.d;

public class a {

    public static Object a() {
        return null;
    }

    public static long a(Object object) {
        return 0;
    }
}

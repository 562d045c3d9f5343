// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.d_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report;

public class d_2 {

    public static Object a() {
        return null;
    }
}

// Stand-in for com.netease.nimlib.report.n of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report;

import com.netease.nimlib.report.extension.i;

public class n {

    public static void g(com.netease.nimlib.report.n n, i i) {
    }
}

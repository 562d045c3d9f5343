// Stand-in for com.netease.nimlib.report.u of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report;

import com.netease.nimlib.report.extension.i;

public class u {

    public static void g(com.netease.nimlib.report.u u, i i) {
    }
}

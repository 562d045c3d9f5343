// Stand-in for com.netease.nimlib.apm.d of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.apm;

public class d {

    public static void g(com.netease.nimlib.apm.d d) {
    }
}

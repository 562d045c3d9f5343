// draft: generated from the call sites
// Stand-in for com.netease.nimlib.session.b.c_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session.b;

public class c_2 {

    public static Object a() {
        return null;
    }
}

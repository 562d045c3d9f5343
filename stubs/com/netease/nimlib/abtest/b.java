// draft: generated from the call sites
// Stand-in for com.netease.nimlib.abtest.b of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.abtest;

public class b {

    public static Object i() {
        return null;
    }

    public static Object q() {
        return null;
    }

    public static Object r() {
        return null;
    }
}

// draft: generated from the call sites
// Stand-in for com.netease.nimlib.util.n of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.util;

public class n {

    public static String b(String path) {
        return null;
    }
}

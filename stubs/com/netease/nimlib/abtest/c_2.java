// draft: generated from the call sites
// Stand-in for com.netease.nimlib.abtest.c_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.abtest;

import com.netease.nimlib.abtest.config.b;
import com.netease.nimlib.abtest.config.d;

public class c_2 {

    public static void b2(com.netease.nimlib.abtest.c_2 c_2, String str, int i, Throwable th) {
    }

    public static Object d1(b b, d d) {
        return null;
    }
}

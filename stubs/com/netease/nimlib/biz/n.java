// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.n of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

import java.util.ArrayList;

public class n {

    public static ArrayList<Long> O() {
        return null;
    }

    public static void a(ArrayList<Long> msgIds) {
    }

    public static String d(String teamId) {
        return null;
    }

    public static void e(long timestamp) {
    }

    public static Object f() {
        return null;
    }
}

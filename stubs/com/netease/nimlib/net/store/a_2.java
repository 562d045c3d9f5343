// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.store.a_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.store;

public class a_2 {

    public static String a(Object object, String url) {
        return null;
    }

    public static Object c() {
        return null;
    }
}

// draft: generated from the call sites
// Stand-in for com.netease.nimlib.log.b.a of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.log.b;

public class a {

    public static boolean a() {
        return false;
    }

    public static Object a(Object databaseEncryptKey) {
        return null;
    }
}

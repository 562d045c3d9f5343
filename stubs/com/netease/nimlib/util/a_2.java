// draft: generated from the call sites
// Stand-in for com.netease.nimlib.util.a_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.util;

public class a_2 {

    public static void a(Object[] objArr, Object object) {
    }

    public static void a(String[] strArr, Object object) {
    }
}

// Stand-in for com.netease.nimlib.net.a.a.d of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.a.a;

public class d {

    public static void b2(com.netease.nimlib.net.a.a.d d, e e, String key) {
    }
}

// draft: generated from the call sites
// Stand-in for com.netease.nimlib.friend.a of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.friend;

public class a {

    public static void a(Object fromAccount, Object serverExt) {
    }

    public static void b(Object fromAccount) {
    }
}

// draft: generated from the call sites
// Stand-in for com.netease.nimlib.ipc.cp.a.a of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.ipc.cp.a;

public class a {

    public static Object a(Object object, String string) {
        return null;
    }
}

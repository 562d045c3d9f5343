// Stand-in for com.netease.nimlib.ipc.e of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.ipc;

public class e {

    public static void c(String string) {
    }

    public static void d() {
    }
}

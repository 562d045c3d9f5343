// Stand-in for com.netease.nimlib.network.j of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.network;

public class j {

    public static void g(com.netease.nimlib.network.j j, boolean z) {
    }
}

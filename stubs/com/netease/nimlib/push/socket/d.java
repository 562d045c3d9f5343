// Stand-in for com.netease.nimlib.push.socket.d of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.socket;

public class d {

    public static void g(c_2 c_2) {
    }
}

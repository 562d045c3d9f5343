// Stand-in for com.netease.nimlib.push.net.a_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.net;

public class a_2 {

    public static void T(com.netease.nimlib.push.net.a_2 a_2) {
    }
}

// Stand-in for com.netease.nimlib.push.net.TcpLinks of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.net;

public class TcpLinks {

    public static void shutdownAll() {
    }
}

// Stand-in for com.netease.nimlib.push.net.WebSocketLinks of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.net;

public class WebSocketLinks {

    public static void shutdownAll() {
    }
}

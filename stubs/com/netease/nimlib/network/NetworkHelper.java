// Stand-in for com.netease.nimlib.network.NetworkHelper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.network;

public class NetworkHelper {

    public NetworkHelper() {
    }

    public void release() {
    }

    public void requestLink(String host, int value, String host2, int port, int value4, Object object) {
    }
}

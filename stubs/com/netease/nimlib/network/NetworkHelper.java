// Stand-in for com.netease.nimlib.network.NetworkHelper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.network;

public class NetworkHelper {

    public NetworkHelper() {
    }

    public void release() {
    }

    /** Told whether the probed host answered. */
    public interface LinkCallback {
        void onResult(boolean connected);
    }

    /** A plain stand-in: no probe is made here, so the host counts as unreachable. */
    public void requestLink(String host, int value, String host2, int port, int value4, LinkCallback callback) {
        if (callback != null) {
            callback.onResult(false);
        }
    }
}

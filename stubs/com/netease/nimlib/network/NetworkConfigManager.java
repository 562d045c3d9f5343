// Stand-in for com.netease.nimlib.network.NetworkConfigManager of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.network;

public class NetworkConfigManager {
    private static NetworkConfigManager instance;

    public void applyReachability(Object config) {
    }

    public static com.netease.nimlib.network.NetworkConfigManager getInstance() {
        if (instance == null) {
            instance = new NetworkConfigManager();
        }
        return instance;
    }
}

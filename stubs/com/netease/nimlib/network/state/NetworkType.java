// draft: generated from the call sites
// Stand-in for com.netease.nimlib.network.state.NetworkType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.network.state;

public class NetworkType {
    public static com.netease.nimlib.network.state.NetworkType MOBILE;
    public static com.netease.nimlib.network.state.NetworkType OTHER;
    public static com.netease.nimlib.network.state.NetworkType UNKNOWN;
    public static com.netease.nimlib.network.state.NetworkType WIFI;

    public static com.netease.nimlib.network.state.NetworkType fromValue(int value) {
        return null;
    }

    public int getValue() {
        return 0;
    }
}

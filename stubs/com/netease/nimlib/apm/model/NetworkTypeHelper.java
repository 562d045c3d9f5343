// draft: generated from the call sites
// Stand-in for com.netease.nimlib.apm.model.NetworkTypeHelper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.apm.model;

public class NetworkTypeHelper {
    public static com.netease.nimlib.apm.model.NetworkTypeHelper DEFAULT;

    public static com.netease.nimlib.apm.model.NetworkTypeHelper fromNetworkTypeCode(int networkTypeCode) {
        return null;
    }

    public static com.netease.nimlib.apm.model.NetworkTypeHelper fromValue(int value) {
        return null;
    }

    public long getName() {
        return 0;
    }

    public int getValue() {
        return 0;
    }

    public static com.netease.nimlib.apm.model.NetworkTypeHelper of(int networkTypeCode) {
        return null;
    }
}

// Stand-in for com.netease.nimlib.apm.model.NetworkTypeHelper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.apm.model;

// The kinds of network that NetworkUtils.getNetworkTypeCode tells apart: 1 to 4 the mobile
// generations, 10 Wi-Fi, 0 unknown.
public class NetworkTypeHelper {

    private static final NetworkTypeHelper[] ALL = {
            new NetworkTypeHelper(0, "unknown"),
            new NetworkTypeHelper(1, "2G"),
            new NetworkTypeHelper(2, "3G"),
            new NetworkTypeHelper(3, "4G"),
            new NetworkTypeHelper(4, "5G"),
            new NetworkTypeHelper(10, "wifi"),
    };

    public static com.netease.nimlib.apm.model.NetworkTypeHelper DEFAULT = ALL[0];

    private final int value;
    private final String name;

    private NetworkTypeHelper(int value, String name) {
        this.value = value;
        this.name = name;
    }

    // The helper of a type code; DEFAULT for a code that names no kind.
    public static com.netease.nimlib.apm.model.NetworkTypeHelper fromNetworkTypeCode(int networkTypeCode) {
        NetworkTypeHelper helper = of(networkTypeCode);
        return helper == null ? DEFAULT : helper;
    }

    public static com.netease.nimlib.apm.model.NetworkTypeHelper fromValue(int value) {
        return fromNetworkTypeCode(value);
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    // The helper of a type code, or null when the code names no kind.
    public static com.netease.nimlib.apm.model.NetworkTypeHelper of(int networkTypeCode) {
        for (NetworkTypeHelper helper : ALL) {
            if (helper.value == networkTypeCode) {
                return helper;
            }
        }
        return null;
    }
}

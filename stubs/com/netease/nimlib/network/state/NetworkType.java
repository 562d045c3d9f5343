// Stand-in for com.netease.nimlib.network.state.NetworkType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.network.state;

// The kind of network the device is on; the value is what a parcel carries (fromValue reads it back).
public class NetworkType {

    public static com.netease.nimlib.network.state.NetworkType MOBILE = new NetworkType(2);
    public static com.netease.nimlib.network.state.NetworkType OTHER = new NetworkType(3);
    public static com.netease.nimlib.network.state.NetworkType UNKNOWN = new NetworkType(0);
    public static com.netease.nimlib.network.state.NetworkType WIFI = new NetworkType(1);

    private final int value;

    private NetworkType(int value) {
        this.value = value;
    }

    // The type of the value; UNKNOWN for a value that names none.
    public static com.netease.nimlib.network.state.NetworkType fromValue(int value) {
        for (NetworkType type : new NetworkType[]{UNKNOWN, WIFI, MOBILE, OTHER}) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}

// draft: generated from the call sites
// Stand-in for com.netease.nimlib.network.NetworkManager of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.network;

import android.os.Parcelable;
import java.util.List;

public class NetworkManager {
    private static NetworkManager instance;

    public static com.netease.nimlib.network.NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    public Parcelable getNetworkInfo() {
        return null;
    }

    public List<Parcelable> getNetworkInfos() {
        return null;
    }
}

// Stand-in for com.netease.nimlib.network.NetworkManager of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// Plain: no network watcher runs here, so no snapshot is known. The snapshot type (the project's
// network.info.NetworkInfo2) is the caller's: the stand-in names only its Parcelable bound.
package com.netease.nimlib.network;

import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public class NetworkManager {
    private static NetworkManager instance;

    public static com.netease.nimlib.network.NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    public <T extends Parcelable> T getNetworkInfo() {
        return null;
    }

    public <T extends Parcelable> List<T> getNetworkInfos() {
        return new ArrayList<>();
    }
}

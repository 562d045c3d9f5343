// draft: generated from the call sites
// Stand-in for com.netease.nimlib.network.LinkPropertiesRecorder of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.network;

import android.os.Parcelable;
import java.util.List;

public class LinkPropertiesRecorder {
    private static LinkPropertiesRecorder instance;

    public static com.netease.nimlib.network.LinkPropertiesRecorder getInstance() {
        if (instance == null) {
            instance = new LinkPropertiesRecorder();
        }
        return instance;
    }

    public List<Parcelable> getRecentLinkProperties() {
        return null;
    }
}

// Stand-in for com.netease.nimlib.network.LinkPropertiesRecorder of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.network;

import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public class LinkPropertiesRecorder {
    private static LinkPropertiesRecorder instance;

    public static com.netease.nimlib.network.LinkPropertiesRecorder getInstance() {
        if (instance == null) {
            instance = new LinkPropertiesRecorder();
        }
        return instance;
    }

    /** The link properties recorded lately: none are recorded here, so the list is empty. */
    public <T extends Parcelable> List<T> getRecentLinkProperties() {
        return new ArrayList<>();
    }
}

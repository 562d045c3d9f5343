// Stand-in for com.netease.nimlib.sdk.FcsDownloadAuthStrategy of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk;

import android.util.Pair;
import com.netease.nim.highavailable.enums.HAvailableDownloadAuthType;

public class FcsDownloadAuthStrategy {

    public Pair<String, String> getAuthRefer() {
        return null;
    }

    public Object getCustomAuthToken(String url) {
        return null;
    }

    public HAvailableDownloadAuthType getDownloadAuthType() {
        return null;
    }
}

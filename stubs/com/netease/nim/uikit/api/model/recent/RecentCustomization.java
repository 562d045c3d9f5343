// Stand-in for com.netease.nim.uikit.api.model.recent.RecentCustomization of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.uikit.api.model.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public class RecentCustomization {

    public RecentCustomization() {
    }

    public String getDefaultDigest(RecentContact recentContact) {
        return null;
    }
}

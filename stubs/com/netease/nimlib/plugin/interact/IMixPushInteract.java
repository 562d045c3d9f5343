// Stand-in for com.netease.nimlib.plugin.interact.IMixPushInteract of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.plugin.interact;

import android.os.Parcelable;

public class IMixPushInteract {

    public String getToken() {
        return null;
    }

    public boolean isPushed() {
        return false;
    }

    public boolean isQChatPushed() {
        return false;
    }

    public void onPushState(Parcelable parcelable) {
    }

    public void onSyncStart() {
    }
}

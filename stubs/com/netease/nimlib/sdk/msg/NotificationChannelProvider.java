// Stand-in for com.netease.nimlib.sdk.msg.NotificationChannelProvider of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg;

public class NotificationChannelProvider {

    public String getChannelId(boolean silent, boolean throttled, boolean ring, boolean vibrate) {
        return null;
    }
}

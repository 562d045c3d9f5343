// Stand-in for com.netease.nimlib.notification.Builder of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.notification;

import android.content.Context;

public class Builder {

    public Builder(Context context, String channelId) {
    }
}

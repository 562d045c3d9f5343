// Stand-in for com.netease.nimlib.sdk.mixpush.MixPushMessageHandler of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.mixpush;

import android.content.Context;
import java.util.Map;

public class MixPushMessageHandler {

    public boolean cleanMixPushNotifications(int pushType) {
        return false;
    }

    public boolean onNotificationClicked(Context context, Map<String, String> finalArgs) {
        return false;
    }
}

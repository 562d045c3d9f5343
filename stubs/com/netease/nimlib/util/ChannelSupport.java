// Stand-in for com.netease.nimlib.util.ChannelSupport of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.util;

import android.content.Context;
import android.os.Build;

public class ChannelSupport {

    // Notification channels exist from Android 8.0 (API 26) on.
    public static boolean isSupported(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}

// draft: generated from the call sites
// Stand-in for com.netease.nimlib.util.ChannelSupport of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.util;

import android.content.Context;

public class ChannelSupport {

    public static boolean isSupported(Context context) {
        return false;
    }
}

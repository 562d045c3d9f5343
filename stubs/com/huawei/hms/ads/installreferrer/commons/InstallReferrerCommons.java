// Stand-in for the Huawei HMS Ads install-referrer SDK (com.huawei.hms:ads-installreferrer), which no
// registry serves: its log helper, which writes to the Android log.
package com.huawei.hms.ads.installreferrer.commons;

import android.util.Log;

public final class InstallReferrerCommons {
    private InstallReferrerCommons() {
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }
}

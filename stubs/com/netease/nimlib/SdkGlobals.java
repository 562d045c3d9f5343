// Stand-in for com.netease.nimlib.SdkGlobals of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib;

import android.content.Context;

public class SdkGlobals {

    public static String getAppKey() {
        return SdkContext.getAppKey();
    }

    public static int getBackupReportUrls() {
        return 0;
    }

    public static String getCompassDataEndpoint() {
        return null;
    }

    public static Context getContext() {
        return SdkContext.getContext();
    }

    public static String getDefaultReportUrl() {
        return null;
    }

    public static Object getUploadToken() {
        return null;
    }

    public static boolean isCompassEnabled() {
        return false;
    }
}

// draft: generated from the call sites
// Stand-in for com.netease.nimlib.util.DeviceUtils of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.util;

public class DeviceUtils {

    public static String getAndroidId() {
        return null;
    }

    public static Object getDeviceModel() {
        return null;
    }

    public static Object getOsVersion() {
        return null;
    }

    public static Object getScreenInfo() {
        return null;
    }
}

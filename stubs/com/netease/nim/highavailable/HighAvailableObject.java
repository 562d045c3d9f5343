// Stand-in for com.netease.nim.highavailable.HighAvailableObject of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.highavailable;

public class HighAvailableObject {
    private static Object context;


    public static boolean isLoadLibSuccess() {
        return false;
    }

    public static void loadLibrary() {
    }

    public static void setContext(Object context) {
        HighAvailableObject.context = context;
    }

    public static void startHighAvailableEnvironment(HighAvailableEnvironmentSettings settings, Object object, Object object2, Object object3) {
    }
}

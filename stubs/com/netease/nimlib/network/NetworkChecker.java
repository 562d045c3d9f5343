// draft: generated from the call sites
// Stand-in for com.netease.nimlib.network.NetworkChecker of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.network;

import android.content.Context;

public class NetworkChecker {

    public static Boolean isCapabilityInternet() {
        return null;
    }

    public static Boolean isCapabilityValidated() {
        return null;
    }

    public static Boolean isConnected(Context context) {
        return null;
    }

    public static boolean isNetworkAvailable(Object context) {
        return false;
    }

    public static boolean isNetworkConnected(Object appContext) {
        return false;
    }
}

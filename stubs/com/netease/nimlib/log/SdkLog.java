// Stand-in for com.netease.nimlib.log.SdkLog of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.log;

import android.util.Log;

public class SdkLog {

    private static final String TAG = "NIM";

    public static void debug(String string) {
        Log.d(TAG, String.valueOf(string));
    }

    public static void info(String string) {
        Log.i(TAG, String.valueOf(string));
    }

    public static void logEvent(String string) {
        Log.i(TAG, String.valueOf(string));
    }

    public static void logInfo(Object object) {
        Log.i(TAG, String.valueOf(object));
    }
}

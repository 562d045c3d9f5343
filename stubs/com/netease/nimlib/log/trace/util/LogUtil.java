// Stand-in for com.netease.nimlib.log.trace.util.LogUtil of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.log.trace.util;

import android.util.Log;

public class LogUtil {

    public static void logDebug(Object object, Object object1) {
        Log.d(String.valueOf(object), String.valueOf(object1));
    }

    public static void logError(String string, String string1, Throwable e) {
        Log.e(string, String.valueOf(string1), e);
    }

    public static void logInfo(String string, String string1) {
        Log.i(string, String.valueOf(string1));
    }
}

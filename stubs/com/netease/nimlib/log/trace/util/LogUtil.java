// draft: generated from the call sites
// Stand-in for com.netease.nimlib.log.trace.util.LogUtil of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.log.trace.util;

public class LogUtil {

    public static void logDebug(Object object, Object object1) {
    }

    public static void logError(String string, String string1, Throwable e) {
    }

    public static void logInfo(String string, String string1) {
    }
}

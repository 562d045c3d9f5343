// draft: generated from the call sites
// Stand-in for com.netease.nimlib.log.SdkLog of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.log;

public class SdkLog {

    public static void debug(String string) {
    }

    public static void info(String string) {
    }

    public static void logEvent(String string) {
    }

    public static void logInfo(Object object) {
    }
}

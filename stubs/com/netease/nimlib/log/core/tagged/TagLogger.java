// draft: generated from the call sites
// Stand-in for com.netease.nimlib.log.core.tagged.TagLogger of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.log.core.tagged;

public class TagLogger {

    public static void logException(String tag, String string, Throwable e) {
    }

    public static void logMessage(String tag, String string) {
    }
}

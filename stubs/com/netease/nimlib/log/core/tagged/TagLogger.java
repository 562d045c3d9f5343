// Stand-in for com.netease.nimlib.log.core.tagged.TagLogger of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.log.core.tagged;

import android.util.Log;

public class TagLogger {

    public static void logException(String tag, String string, Throwable e) {
        Log.e(tag, String.valueOf(string), e);
    }

    public static void logMessage(String tag, String string) {
        Log.i(tag, String.valueOf(string));
    }
}

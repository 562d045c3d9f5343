// Stand-in for com.netease.nimlib.log.LogHelper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.log;

import android.util.Log;

public class LogHelper {

    public static void log(String string) {
        Log.i("NIM", String.valueOf(string));
    }
}

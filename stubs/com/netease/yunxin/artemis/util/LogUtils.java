// Stand-in for com.netease.yunxin.artemis.util.LogUtils of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.yunxin.artemis.util;

import android.util.Log;

public class LogUtils {

    public static void log(String string) {
        Log.i("LogUtils", String.valueOf(string));
    }
}

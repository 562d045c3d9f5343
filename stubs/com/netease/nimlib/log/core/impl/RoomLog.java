// Stand-in for com.netease.nimlib.log.core.impl.RoomLog of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.log.core.impl;

import android.util.Log;

public class RoomLog {

    public static void d(String tag, String string) {
        Log.d(tag, String.valueOf(string));
    }

    public static void e(String string, String string1) {
        Log.e(string, String.valueOf(string1));
    }
}

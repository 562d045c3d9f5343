// draft: generated from the call sites
// Stand-in for com.netease.nimlib.log.core.impl.RoomLog of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.log.core.impl;

public class RoomLog {

    public static void d(String tag, String string) {
    }

    public static void e(String string, String string1) {
    }
}

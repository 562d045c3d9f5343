// draft: generated from the call sites
// Stand-in for com.netease.nimlib.log.LogHelper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.log;

public class LogHelper {

    public static void log(String string) {
    }
}

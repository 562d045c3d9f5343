// draft: generated from the call sites
// Stand-in for com.netease.nimlib.log.LogArchiver of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.log;

public class LogArchiver {

    public static String zipLogFiles(boolean bValue) {
        return null;
    }
}

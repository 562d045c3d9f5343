// draft: generated from the call sites
// Stand-in for com.netease.nimlib.util.Utils of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.util;

public class Utils {

    public static boolean isNetworkAvailable(Object context) {
        return false;
    }
}

// Stand-in for com.netease.nimlib.util.Utils of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.util;

import com.netease.nimlib.network.NetworkChecker;

public class Utils {

    public static boolean isNetworkAvailable(Object context) {
        return NetworkChecker.isNetworkAvailable(context);
    }
}

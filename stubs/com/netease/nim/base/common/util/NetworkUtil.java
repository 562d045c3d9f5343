// draft: generated from the call sites
// Stand-in for com.netease.nim.base.common.util.NetworkUtil of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.base.common.util;

import android.content.Context;

public class NetworkUtil {

    public static boolean isNetAvailable(Context context) {
        return false;
    }
}

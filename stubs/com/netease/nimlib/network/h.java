// draft: generated from the call sites
// Stand-in for com.netease.nimlib.network.h of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.network;

import android.content.Context;

public class h {

    public static Object a(Context context) {
        return null;
    }
}

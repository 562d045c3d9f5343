// draft: generated from the call sites
// Stand-in for com.netease.nimlib.p.q of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.p;

import android.content.Context;

public class q {

    public static Object b(Context context) {
        return null;
    }
}

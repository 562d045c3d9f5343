// Stand-in for the NIM UIKit's ContextUtil (not served by any registry): the application context
// that the app sets at start.
package com.netease.nim.base.common.util;

import android.content.Context;

public final class ContextUtil {
    private static Context context;

    private ContextUtil() {
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context c) {
        context = c == null ? null : c.getApplicationContext() == null ? c : c.getApplicationContext();
    }
}

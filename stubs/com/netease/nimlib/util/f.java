// draft: generated from the call sites
// Stand-in for com.netease.nimlib.util.f of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.util;

import android.view.View;
import java.lang.reflect.Constructor;
import java.util.ArrayList;

public class f {

    public static boolean c(ArrayList quReturnServers) {
        return false;
    }

    public static boolean f(ArrayList quReturnServers) {
        return false;
    }

    /** Implemented by the project's R8 grab-bag classes through transform(Object). */
    public static interface a<T, R> {
        R transform(T o);
    }
}

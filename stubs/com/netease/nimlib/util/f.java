// Stand-in for com.netease.nimlib.util.f of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.util;

import android.view.View;
import java.lang.reflect.Constructor;
import java.util.ArrayList;

public class f {

    // True when the list is null or holds nothing.
    public static boolean c(ArrayList quReturnServers) {
        return quReturnServers == null || quReturnServers.isEmpty();
    }

    // The list as text for a log line.
    public static String f(ArrayList quReturnServers) {
        return String.valueOf(quReturnServers);
    }

    /** The R8 name of CollectionUtils.Transformer: the project's grab-bag classes implement it through transform(Object). */
    public static interface a<T, R> extends com.netease.nimlib.util.CollectionUtils.Transformer<T, R> {
        R transform(T o);
    }
}

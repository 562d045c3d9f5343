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

    public static interface a {
        Object NEW_USER_PARTY_ROOM_TASK_CODE_FOLLOW_ROOM = null;
        Object NEW_USER_PARTY_ROOM_TASK_CODE_GIVE_GIFT = null;
        Object NEW_USER_PARTY_ROOM_TASK_CODE_TAKE_MIC = null;

        void onCompleted(boolean dontIgnoreFirstChange);

        Object transform(Object o);

        void onItemClick(Object adapter, View view, int position);

        void onClick();

        void onLoadMoreRequested();

        void onItemViewClick(Object adapter, View view, int i);

        double invoke(double x);

        void onBack();

        double apply(double d);

        String format(int value);

        Constructor getConstructor();
    }
}

// draft: generated from the call sites
// Stand-in for com.netease.nimlib.session.reliable.c_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session.reliable;

import android.util.Pair;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import java.util.ArrayList;

public class c_2 {

    public static void b2(com.netease.nimlib.session.reliable.c_2 c_2) {
    }

    public static Object dG(ArrayList arrayList, IMMessage iMMessage) {
        return null;
    }

    public static Object g(com.netease.nimlib.session.reliable.c_2 c_2, Pair pair) {
        return null;
    }

    public static Object iN(String string) {
        return null;
    }
}

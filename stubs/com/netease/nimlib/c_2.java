// draft: generated from the call sites
// Stand-in for com.netease.nimlib.c_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib;

import android.content.Context;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.ServerAddresses;

public class c_2 {

    public static Object J() {
        return null;
    }

    public static boolean N() {
        return false;
    }

    public static void T(Context context) {
    }

    public static Context e() {
        return null;
    }

    public static String g() {
        return null;
    }

    public static SDKOptions i() {
        return null;
    }

    public static ServerAddresses l() {
        return null;
    }

    public static Object s() {
        return null;
    }
}

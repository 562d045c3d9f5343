// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.util.NIMUtil of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.util;

import android.content.Context;
import java.util.ArrayList;

public class NIMUtil {

    public static String getNimDefaultCacheDir(Context context) {
        return null;
    }

    public static Object getProcessName(Context context) {
        return null;
    }

    public static boolean isEmpty(ArrayList list) {
        return false;
    }

    public static boolean isMainProcess(Context context) {
        return false;
    }

    public static boolean isMainProcessPure(Object context) {
        return false;
    }
}

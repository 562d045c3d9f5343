// draft: generated from the call sites
// Stand-in for com.netease.nim.base.common.util.ReflectionUtil of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.base.common.util;

import androidx.fragment.app.FragmentManager;

public class ReflectionUtil {

    public static void invokeMethod(FragmentManager fm, String string, Object object) {
    }
}

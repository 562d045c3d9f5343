// draft: generated from the call sites
// Stand-in for com.netease.nimlib.p.f of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.p;

import com.netease.nimlib.report.extension.i;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;

public class f {

    public static boolean b(ArrayList sessionAckInfos, Object object) {
        return false;
    }

    public static boolean c(List<String> list) {
        return false;
    }

    public static boolean c(ArrayList<Long> msgIds) {
        return false;
    }

    public static ArrayList c(Object object, Object object1) {
        return null;
    }

    public static boolean d(List<i> oldExtensionList) {
        return false;
    }

    public static Object d(Object object, Object object1) {
        return null;
    }

    public static Object f(Set<Entry<Short, Object>> set) {
        return null;
    }

    public static void f(Object object, Object object1) {
    }
}

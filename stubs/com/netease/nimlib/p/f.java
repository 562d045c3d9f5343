// draft: generated from the call sites
// Stand-in for com.netease.nimlib.p.f of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.p;

import com.netease.nimlib.report.extension.i;
import java.util.ArrayList;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;

public class f {

    /** True when some element satisfies the predicate (a Kotlin Function1 answering Boolean). */
    public static boolean b(ArrayList sessionAckInfos, Object object) {
        if (sessionAckInfos == null) {
            return false;
        }
        for (Object e : sessionAckInfos) {
            if (Boolean.TRUE.equals(((kotlin.jvm.functions.Function1) object).invoke(e))) {
                return true;
            }
        }
        return false;
    }

    /** True when the list is null or empty. */
    public static boolean c(List<String> list) {
        return list == null || list.isEmpty();
    }

    /** True when the list is null or empty. */
    public static boolean c(ArrayList<Long> msgIds) {
        return msgIds == null || msgIds.isEmpty();
    }

    public static ArrayList c(Object object, Object object1) {
        return null;
    }

    /** True when the list holds at least one element. */
    public static boolean d(List<i> oldExtensionList) {
        return oldExtensionList != null && !oldExtensionList.isEmpty();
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

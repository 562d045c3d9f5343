// Stand-in for com.netease.nimlib.p.f of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the SDK's collection helpers (empty checks, any, map, filter, for-each over a Kotlin Function1, a map's entries as log text).
package com.netease.nimlib.p;

import com.netease.nimlib.report.extension.i;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;

import kotlin.jvm.functions.Function1;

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

    /** Each element mapped through the function (a Kotlin Function1); null for a null collection. */
    public static ArrayList c(Object object, Object object1) {
        if (object == null) {
            return null;
        }
        Collection<?> items = (Collection<?>) object;
        Function1 transform = (Function1) object1;
        ArrayList result = new ArrayList(items.size());
        for (Object item : items) {
            result.add(transform.invoke(item));
        }
        return result;
    }

    /** True when the list holds at least one element. */
    public static boolean d(List<i> oldExtensionList) {
        return oldExtensionList != null && !oldExtensionList.isEmpty();
    }

    /** The elements that satisfy the predicate (a Kotlin Function1 answering Boolean); null for a null collection. */
    public static Object d(Object object, Object object1) {
        if (object == null) {
            return null;
        }
        Function1 predicate = (Function1) object1;
        ArrayList result = new ArrayList();
        for (Object item : (Collection<?>) object) {
            if (Boolean.TRUE.equals(predicate.invoke(item))) {
                result.add(item);
            }
        }
        return result;
    }

    /** A map's entries as log text: "{key=value, ...}". */
    public static Object f(Set<? extends Entry<Short, ?>> set) {
        if (set == null) {
            return "null";
        }
        StringBuilder text = new StringBuilder("{");
        for (Entry<Short, ?> entry : set) {
            if (text.length() > 1) {
                text.append(", ");
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return text.append('}').toString();
    }

    /** Runs the action (a Kotlin Function1) on each element; nothing for a null collection. */
    public static void f(Object object, Object object1) {
        if (object == null) {
            return;
        }
        Function1 action = (Function1) object1;
        for (Object item : (Collection<?>) object) {
            action.invoke(item);
        }
    }
}

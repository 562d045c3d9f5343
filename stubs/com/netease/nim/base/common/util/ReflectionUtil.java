// Stand-in for com.netease.nim.base.common.util.ReflectionUtil of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.base.common.util;

import androidx.fragment.app.FragmentManager;

import java.lang.reflect.Method;

public class ReflectionUtil {

    // Calls the named method of the object (declared on its class or a superclass, any access),
    // with no argument when args is null, the array's items when it is an Object[], else args alone.
    // A failure is swallowed: the call is best effort.
    public static void invokeMethod(FragmentManager fm, String string, Object object) {
        if (fm == null || string == null) {
            return;
        }
        Object[] args = object == null ? new Object[0]
                : object instanceof Object[] ? (Object[]) object : new Object[]{object};
        for (Class<?> type = fm.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(string) && method.getParameterTypes().length == args.length) {
                    try {
                        method.setAccessible(true);
                        method.invoke(fm, args);
                    } catch (Exception ignored) {
                    }
                    return;
                }
            }
        }
    }
}

/*
 * Calls a public method by name through reflection and returns its result. Parameter types either
 * come from the runtime classes of the arguments or are given explicitly in forceCls. Any lookup
 * or invocation failure returns null instead of throwing.
 */
package com.netease.nimlib.util;

import thumbnail.StringDecoder;

import android.text.TextUtils;

import com.netease.nimlib.log.trace.Logger;

import java.lang.reflect.Method;

public class ReflectionUtil {
    public static Object invokeMethod(Object object, String methodName, Object[] params) {
        return invokeMethod(object, methodName, params, null);
    }

    public static Object invokeMethod(Object object, String methodName, Object[] params, Class<?>[] forceCls) {
        if (object == null || TextUtils.isEmpty(methodName)) {
            return null;
        }
        Class<?> cls = object.getClass();
        Method method;
        try {
            Class<?>[] cs = null;
            // Argument types come from runtime classes, so methods with primitive or supertype
            // parameters do not match. For example, an Integer argument searches for an Integer
            // parameter, not int, and the call returns null. A null element throws, is caught
            // below, and also returns null.
            if (forceCls == null && params != null) {
                cs = new Class[params.length];
                for (int i = 0; i < params.length; i++) {
                    cs[i] = params[i].getClass();
                }
            } else {
                cs = forceCls;
            }

            if (cs != null) {
                // getMethod finds only public methods, including inherited ones.
                method = cls.getMethod(methodName, cs);
            } else {
                method = cls.getMethod(methodName);
            }

            method.setAccessible(true);
            // The return value is null for a void method. Exceptions thrown by the target method
            // are caught below and also give null.
            return method.invoke(object, params);
        } catch (NoSuchMethodException e) {
            Logger.logDebug(StringDecoder.decodeText("flectionUtilRe"), StringDecoder.decodeText("thod me") + methodName + StringDecoder.decodeText("ot found in  n") + object.getClass().getName());
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

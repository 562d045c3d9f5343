// Part of the NIM IM SDK stand-in (no registry serves the SDK): the answer of a service that the
// stand-in doesn't keep in memory. Calls that return a future fail with RES_UNSUPPORTED; the rest
// give the type's empty value.
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.InvocationFuture;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

final class UnsupportedService implements InvocationHandler {
    private final Class<?> type;

    UnsupportedService(Class<?> type) {
        this.type = type;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "toString":
                return "stand-in " + type.getName();
            case "hashCode":
                return System.identityHashCode(proxy);
            case "equals":
                return args != null && args.length == 1 && args[0] == proxy;
            default:
                break;
        }
        Class<?> r = method.getReturnType();
        if (InvocationFuture.class.isAssignableFrom(r)) {
            return LocalFuture.failed(LocalImServer.RES_UNSUPPORTED);
        }
        if (r == boolean.class) {
            return false;
        }
        if (r == int.class || r == short.class || r == byte.class) {
            return 0;
        }
        if (r == long.class) {
            return 0L;
        }
        if (r == float.class) {
            return 0f;
        }
        if (r == double.class) {
            return 0d;
        }
        if (r == char.class) {
            return '\0';
        }
        return null;
    }
}

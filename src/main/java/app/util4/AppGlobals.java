/*
 * Returns the running Application by loading a class and a public no-argument method whose names
 * come from StringDecoder.decode, invoking that method statically and casting its result. A null
 * result raises TypeCastException, and every failure, checked or not, leaves getApplication
 * unchanged through sneakyThrow.
 */
package app.util4;

import android.app.Application;

import java.lang.reflect.Method;

import app.strings.StringDecoder;
import kotlin.TypeCastException;

public final class AppGlobals {
  

        public static volatile Application application;
        public final static AppGlobals INSTANCE = new AppGlobals();

    
        public static Application getApplication() {
                try {
                    Class<?> class1;
                    Method method;
                    class1 = Class.forName(StringDecoder.decode("droid.app.ActivityThreadan"));
                    method = class1.getMethod(StringDecoder.decode("rrentApplicationcu"));
                    // A null receiver makes this a static call; an exception thrown inside the
                    // invoked method arrives wrapped in InvocationTargetException and is rethrown
                    // as that wrapper.
                    Object result = method.invoke((Object)null);
                    if (result == null) throw new TypeCastException(StringDecoder.decode("ll cannot be cast to non-null type android.app.Applicationnu"));
                    return (Application)result;
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
        }

        // rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site and erased here, so the cast
            // never fails; the caller's throw is never reached but lets the compiler accept that
            // the method ends.
            throw (T) thrown;
        }
    }

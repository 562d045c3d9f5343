/*
 * Holds a main-dispatcher coroutine scope, plus a helper that runs an init block only when enabled
 * and logs the block's Boolean result under the given name.
 */
package app.antifraud;


import kotlin.jvm.functions.Function0;

import app.config13.Logger2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class InitLogger {
    public static final CoroutineScope initializer = CoroutineScopeKt.MainScope();

    public static final void logInitResult(String name, boolean enabled, Function0 block) {
        if (enabled) {
            // The block must return a Boolean; any other result fails this cast with
            // ClassCastException.
            boolean result = ((Boolean) block.invoke()).booleanValue();
            String str = Logger2.logTag;
            Logger2.logInfo("An".concat("tixLibInit"), "[" + name + "] ".concat("result -> ") + result);
        }
    }
}

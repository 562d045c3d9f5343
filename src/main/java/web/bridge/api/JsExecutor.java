/*
 * Runs a JavaScript string, handing its result text to the callback when one is given.
 */
package web.bridge.api;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public interface JsExecutor {
    void evaluate(String it, Function1<? super String, Unit> function1);
}

package web.bridge.api;

import functions.Function1;

import ResultConstants.Unit;

/**
 * Runs a script, optionally passing its result string back.
 */
public interface JsExecutor {
    void evaluate(String it, Function1<? super String, Unit> function1);
}

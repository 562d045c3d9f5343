/*
 * Contract that takes a trace id, a CallNativeModel and a NativeCallResultBuilder for one native
 * call.
 */
package app.game.bridge;

import com.jalsazo.lib.game.model.bridge.CallNativeModel;

import app.bridge2.NativeCallResultBuilder;

public interface NativeCallHandler {
    void handleCall(String traceId, CallNativeModel call, NativeCallResultBuilder builder);
}

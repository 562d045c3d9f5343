/*
 * Continuation object for JsBridge.dispatchRequest. When resumed, it records the result and calls
 * dispatchRequest again with itself and a null model, so that method has to read its state from
 * these fields.
 */
package app.jsbridge2;

import com.jalsazo.lib.js_bridge.model.JsBridgeResponseModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class BridgeSendContinuation extends ContinuationImpl {
    public JsBridgeResponseModel model;
    public Object result;
    public JsBridge savedBridge;
    public int label;
    public final JsBridge bridge;

    public BridgeSendContinuation(JsBridge jsBridge, Continuation<? super BridgeSendContinuation> continuation) {
        super((Continuation) continuation);
        this.bridge = jsBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit flags the label while keeping its low bits, which hold the step
        // to resume at.
        this.label |= Integer.MIN_VALUE;
        return this.bridge.dispatchRequest(null, this);
    }
}

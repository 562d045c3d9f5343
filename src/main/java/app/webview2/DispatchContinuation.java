/*
 * Keeps the suspended state of WebviewToMainStub.dispatchToMain between suspension and resumption:
 * the step label, the saved callback and the value passed on resume.
 */
package app.webview2;

import app.bridge.ipc.MainToWebViewCallback;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// dispatchToMain 的挂起状态
public final class DispatchContinuation extends ContinuationImpl {
    public int label;
    public MainToWebViewCallback callback;
    public Object result;
    public final WebviewToMainStub outer;

    public DispatchContinuation(WebviewToMainStub outer, Continuation<? super DispatchContinuation> completion) {
        super((Continuation) completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks this object as being resumed, so dispatchToMain clears it and reuses
        // this object instead of wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        WebviewToMainStub webviewToMainStub = WebviewToMainStub.INSTANCE;
        return this.outer.dispatchToMain(null, null, null, this);
    }
}

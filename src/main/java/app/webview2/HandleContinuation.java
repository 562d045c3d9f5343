/*
 * Keeps the step label and resumed value of WebviewToMainStub.dispatchWithPolicy, and re-enters
 * that method when resumed.
 */
package app.webview2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// dispatchWithPolicy 的挂起状态
public final class HandleContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WebviewToMainStub outer;

    public HandleContinuation(WebviewToMainStub outer, Continuation<? super HandleContinuation> completion) {
        super((Continuation) completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // All arguments are null because on resume the method goes straight to case 1 or 2, which
        // read only this object's result.
        return this.outer.dispatchWithPolicy(null, null, null, null, this);
    }
}

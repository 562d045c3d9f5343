package app.webview2;

import continuation.Continuation2;

import suspendimpl.ContinuationImpl;

// dispatchWithPolicy 的挂起状态
public final class HandleContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WebviewToMainStub outer;

    public HandleContinuation(WebviewToMainStub outer, Continuation2<? super HandleContinuation> completion) {
        super((Continuation2) completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The high bit tells dispatchWithPolicy this is a resume, so it reuses this object.
        this.label |= Integer.MIN_VALUE;
        // Null arguments are enough here, because labels 1 and 2 only check the result.
        return this.outer.dispatchWithPolicy(null, null, null, null, this);
    }
}

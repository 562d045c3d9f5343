/*
 * A continuation frame for LogZipper.saveZippedLogs. When resumed, it stores the result and calls
 * saveZippedLogs again with itself, passing the frame back in.
 */
package app.debug;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocalLogHandlerContinuation extends ContinuationImpl
{
    public int resumeState;
    public Object result;
    public final app.debug.LogZipper handler;

    public LocalLogHandlerContinuation(app.debug.LogZipper zipper, Continuation<? super LocalLogHandlerContinuation> continuation) {
        super((Continuation) continuation);
        this.handler = zipper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in the sign bit and keeps the lower bits of resumeState, then hands the frame back
        // to saveZippedLogs.
        this.resumeState |= Integer.MIN_VALUE;
        return this.handler.saveZippedLogs(this);
    }
}

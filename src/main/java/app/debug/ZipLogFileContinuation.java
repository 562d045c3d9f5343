package app.debug;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for LogZipper.zipLogs when it resumes after the NIM SDK hands back its log zip.
 */
public final class ZipLogFileContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LogZipper logZipper;

    public ZipLogFileContinuation(LogZipper logZipper, Continuation continuation) {
        super(continuation);
        this.logZipper = logZipper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so zipLogs reuses this frame instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        return LogZipper.zipLogs(this.logZipper, this);
    }
}

package app.callreport;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for AudioProfileHolder.load, holding its result, label and saved local
 * between suspensions.
 */
public final class ReportContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object L$0;
    public final AudioProfileHolder this$0;

    public ReportContinuation(AudioProfileHolder audioProfileHolder, Continuation<? super ReportContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = audioProfileHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks a resumed call so load reuses this continuation instead of creating a
        // new one.
        this.label |= Integer.MIN_VALUE;
        return AudioProfileHolder.load(this.this$0, null, this);
    }
}

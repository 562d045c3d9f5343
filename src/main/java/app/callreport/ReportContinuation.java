package app.callreport;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.network5.ReportInterceptor;

/**
 * Continuation state for ReportInterceptor.invoke, holding its result, label and saved local
 * between suspensions.
 */
public final class ReportContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object L$0;
    public final ReportInterceptor this$0;

    public ReportContinuation(ReportInterceptor interceptor, Continuation<? super ReportContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = interceptor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks a resumed call so invoke reuses this continuation instead of creating a
        // new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}

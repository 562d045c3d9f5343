/*
 * Carries ReportInterceptor's invoke across its one suspension: before calling the chain, invoke
 * stores the chain, the request, the backup source string, the start time and itself here, and
 * reads them back when resumed.
 */
package app.network5;

import app.net6.HttpRequest;
import app.net6.SuspendFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportContinuation extends ContinuationImpl {
    public SuspendFunction.Request2 chain;
    public String sourceFrom;
    public HttpRequest request;
    public ReportInterceptor interceptor;
    public int label;
    public long startTime;
    /* synthetic */ public Object result;
    public final /* synthetic */ ReportInterceptor owner;

    public ReportContinuation(ReportInterceptor reportInterceptor, Continuation<? super ReportContinuation> continuation2) {
        super((Continuation) continuation2);
        this.owner = reportInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ReportInterceptor.invoke reuses this object only while this sign bit is set; it then
        // clears the bit and restores the saved fields under label 1.
        this.label |= Integer.MIN_VALUE;
        try {
            // The chain argument is null here, so invoke must take the chain from the field saved
            // before suspending.
            return owner.invoke(null, this);
        } catch (Exception thrown) {
            // invoke declares the checked exceptions of the URL parser; they pass on unchanged.
            throw ReportContinuation.<RuntimeException>sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

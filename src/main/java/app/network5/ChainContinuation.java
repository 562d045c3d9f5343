/*
 * Keeps a request, an interceptor, the last result and a label across a suspension of
 * GzipCompressInterceptor's invoke; invokeSuspend sends each resumption back into that invoke,
 * with this object as the continuation and no chain.
 */
package app.network5;

import app.net6.HttpRequest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {
    public HttpRequest request;
    /* synthetic */ public Object result;
    public GzipCompressInterceptor interceptor;
    public int label;
    public final /* synthetic */ GzipCompressInterceptor owner;

    public ChainContinuation(GzipCompressInterceptor gzipCompressInterceptor, Continuation<? super ChainContinuation> continuation2) {
        super((Continuation) continuation2);
        this.owner = gzipCompressInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the coming invoke call as a resumption rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}

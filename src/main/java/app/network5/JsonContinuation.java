/*
 * Keeps a request, a content string, an interceptor, the last result and a label across a
 * suspension of LogInterceptor's invoke; invokeSuspend hands each resumption back to that invoke
 * with this object.
 */
package app.network5;

import app.net6.HttpRequest;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.json.JSONException;

public final class JsonContinuation extends ContinuationImpl {
    public HttpRequest request;
    public String content;
    /* synthetic */ public Object result;
    public LogInterceptor interceptor;
    public int label;
    public final /* synthetic */ LogInterceptor owner;

    public JsonContinuation(LogInterceptor logInterceptor, Continuation<? super JsonContinuation> continuation2) {
        super((Continuation) continuation2);
        this.owner = logInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the next invoke call as a resumption rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}

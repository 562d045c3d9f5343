/*
 * Holds suspension state for RecommendLiveNotificationHandler.handleIntent: the state label, the
 * last result and the Context saved before the first call. On resume it sets the label's sign bit
 * and calls handleIntent again, with null arguments, false and itself as the continuation.
 */
package app.notification;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RecommendLiveContinuation extends ContinuationImpl {
    public Context context;
    public int label;
    public final RecommendLiveNotificationHandler outer;
    public Object result;

    public RecommendLiveContinuation(RecommendLiveNotificationHandler recommendLiveNotificationHandler, Continuation<? super RecommendLiveContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = recommendLiveNotificationHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.handleIntent(null, null, false, this);
    }
}

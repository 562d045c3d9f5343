/*
 * Holds the suspended state of ClickGameNotificationUseCase.invokeClick. label records the resume
 * point, result holds the value delivered on resume, and gameId and context keep the arguments
 * across the suspension.
 */
package app.notification;

import android.content.Context;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClickGameNotificationContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public String gameId;
    public Context context;

    public ClickGameNotificationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // coroutineimpl.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells invokeClick that this object is being resumed, so it reuses
        // this object instead of wrapping it. invokeClick then takes the arguments from the saved
        // fields rather than from the nulls passed here.
        this.label |= Integer.MIN_VALUE;
        return ClickGameNotificationUseCase.invokeClick(null, null, this);
    }
}

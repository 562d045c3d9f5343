/*
 * A Kotlin coroutine body that logs a failed network task's exception message under a fixed tag,
 * then passes that message to the task's callback through onComplete. create makes a fresh copy
 * holding the same exception and task for each new continuation. invoke creates that copy and runs
 * invokeSuspend with Unit. It returns Unit when a callback is set and null when none is.
 */
package app.config13;

import app.builders.SliceAppender;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NetworkErrorReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception exception;
    public final DownloadTask task;

    public NetworkErrorReporter(Exception exception, Continuation continuation, DownloadTask task) {
        super(2, continuation);
        this.exception = exception;
        this.task = task;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The same exception and task are carried into each new instance, so every launch reports
        // the same values.
        return (Continuation<Unit>) (Continuation) new NetworkErrorReporter(this.exception, continuation, this.task);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((NetworkErrorReporter) (Object) this.create(value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // If the coroutine was resumed with a failure, that failure is rethrown here before
        // anything is logged.
        ResultKt.throwOnFailure(value);
        String head = "tworkPingNe".substring(0, 9);
        String tag = "tworkPingNe".substring(9, 11).concat(head);
        StringBuilder builder = new StringBuilder();
        SliceAppender.appendSlice("Error msg:on", 10, 12, "Error msg:on".substring(0, 10), builder);
        Throwable error = this.exception;
        Logger2.logInfo(tag, builder.append(error.getMessage()).toString());
        // A missing callback is not an error: the message is only logged.
        DownloadCallback callback = this.task.callback;
        Object result;
        if (callback != null) {
            callback.onComplete(error.getMessage());
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        return result;
    }
}

/*
 * Runs on the main dispatcher after UploadTask catches an exception. It posts a failed
 * UploadResult for the task on the app event bus, with the exception's message as the status text.
 * The body never suspends, so invokeSuspend completes in a single call.
 */
package app.live.ui2;

import app.bus.EventBus;
import app.model.UploadResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import jalsazo.camvideo.live.lib_commons.model.web.UploadStatus;

public final class TaskFailureStatus extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception exception;
    public final String taskId;

    public TaskFailureStatus(String str, Exception exc, Continuation<? super TaskFailureStatus> continuation2) {
        super(2, (Continuation) continuation2);
        this.taskId = str;
        this.exception = exc;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the captured task id and exception into a new instance bound to the given
        // continuation, and invoke runs that copy.
        return ((TaskFailureStatus) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation) new TaskFailureStatus(this.taskId, this.exception, (Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String strMessage = this.exception.getMessage();
        // An exception with no message gives an empty status text instead of null.
        if (strMessage == null) {
            strMessage = "";
        }
        // No attachment and no file MD5: both stay at their defaults, null.
        UploadStatus status = new UploadStatus(false, strMessage, null, null);
        String taskTag = this.taskId;
        EventBus.post(new UploadResult(taskTag, status));
        return Unit.INSTANCE;
    }
}

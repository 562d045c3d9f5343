/*
 * Runs on the main dispatcher when the upload check returned but isSuccess() was false. It posts a
 * failed UploadResult for the task that carries the server's message. Only failures are posted
 * from here; success after the file upload is posted by UploadDoneStatus.
 */
package app.live.ui2;

import app.bus.EventBus;
import app.model.UploadResult;
import app.network9.ApiResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import jalsazo.camvideo.live.lib_commons.model.CheckUpload;
import jalsazo.camvideo.live.lib_commons.model.web.UploadStatus;

public final class TaskSuccessStatus extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResponse<CheckUpload> response;
    public final String taskId;

    public TaskSuccessStatus(String str, ApiResponse<CheckUpload> apiResponse, Continuation<? super TaskSuccessStatus> continuation2) {
        super(2, (Continuation) continuation2);
        this.taskId = str;
        this.response = apiResponse;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TaskSuccessStatus) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // Each invocation gets a fresh copy, which binds the captured id and response to the
        // continuation that withContext supplies.
        return (Continuation) new TaskSuccessStatus(this.taskId, this.response, (Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The server answered, but refused the upload: report its message as a failure
        EventBus.post(new UploadResult(this.taskId, new UploadStatus(false, this.response.getMsg(), null, null)));
        return Unit.INSTANCE;
    }
}

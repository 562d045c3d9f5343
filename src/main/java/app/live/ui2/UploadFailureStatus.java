/*
 * Runs on the main dispatcher when FileUploader finds no file or its PUT does not return 200. It
 * logs the failure and posts a failed UploadResult for the task. With no server message to pass
 * on, the status text is a fixed string.
 */
package app.live.ui2;

import app.config13.Logger2;
import app.bus.EventBus;
import app.model.UploadResult;
import app.util.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import jalsazo.camvideo.live.lib_commons.model.web.UploadStatus;

public final class UploadFailureStatus extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String taskId;

    public UploadFailureStatus(String str, Continuation<? super UploadFailureStatus> continuation2) {
        super(2, (Continuation) continuation2);
        this.taskId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadFailureStatus) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation) new UploadFailureStatus(this.taskId, (Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The same decoded text serves as the log message here and as the status message below.
        Logger2.logInfo(StringDecoder.decode("m-logms"), StringDecoder.decode("load failup"));
        // No attachment and no file MD5: both stay null, their defaults.
        UploadStatus status = new UploadStatus(false, StringDecoder.decode("load failup"), null, null);
        // The result is posted with the task id, which ties it to this upload.
        EventBus.post(new UploadResult(this.taskId, status));
        return Unit.INSTANCE;
    }
}

/*
 * A coroutine body that UploadUriTask runs on the main dispatcher after a failed upload. It logs
 * and posts an UploadStatus whose first argument is false to the LiveData. Unlike
 * UploadFailureTask it sends no analytics event, and it never suspends.
 */
package app.call;

import jalsazo.camvideo.live.lib_commons.model.web.UploadStatus;

import app.config13.Logger2;
import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// 辅助函数：Uri上传失败任务
public final class UploadUriFailureTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the failed status through setValue, which needs the main thread that the caller's
     * withContext provides.
     */
    public final androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData;

    public UploadUriFailureTask(androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData,
            Continuation<? super UploadUriFailureTask> completion) {
        super(2, (Continuation) completion);
        this.statusLiveData = statusLiveData;
    }

    /**
     * The scope argument is not kept; only the LiveData is copied into the new instance.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UploadUriFailureTask(statusLiveData, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UploadUriFailureTask) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so no status is posted in that case.
        ResultKt.throwOnFailure(result);
        String logTag = Logger2.logTag;
        Logger2.logDebug(StringDecoder.decode("loadUtilUp"), StringDecoder.decode("load failup"));
        // The last two UploadStatus parameters take their default, null.
        UploadStatus status = new UploadStatus(false, StringDecoder.decode("load failup"), null, null);
        statusLiveData.setValue(status);
        return Unit.INSTANCE;
    }
}

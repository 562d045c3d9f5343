/*
 * A coroutine body that UploadFileTask runs on the main dispatcher when an upload fails. It logs,
 * posts an UploadStatus whose first argument is false to the LiveData, and sends an analytics
 * event with the upload name and size. It never suspends, so it completes in a single call to
 * invokeSuspend.
 */
package app.call;

import jalsazo.camvideo.live.lib_commons.model.web.UploadStatus;

import app.analytics4.EventLogger;
import app.config13.Logger2;
import app.media.EventParams;
import app.params.ParamHelper;
import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// 辅助函数：上传失败通知任务
public final class UploadFailureTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the failure status through setValue, which is why the caller switches to the main
     * dispatcher before running this task.
     */
    public final androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData;
    public final String uploadName;
    /**
     * Size of the upload, passed through unchanged to the analytics event.
     */
    public final long sizeBytes;

    public UploadFailureTask(androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData, String uploadName, long sizeBytes,
            Continuation<? super UploadFailureTask> completion) {
        super(2, (Continuation) completion);
        this.statusLiveData = statusLiveData;
        this.uploadName = uploadName;
        this.sizeBytes = sizeBytes;
    }

    /**
     * The scope argument is ignored; a new task with the same captured values is returned.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UploadFailureTask(statusLiveData, uploadName, sizeBytes,
                (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UploadFailureTask) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the coroutine was resumed with a failure, so none of the reporting below runs
        // in that case.
        ResultKt.throwOnFailure(result);
        String logTag = Logger2.logTag;
        Logger2.logDebug(StringDecoder.decode("loadUtilUp"), StringDecoder.decode("load failup"));
        // Only the first two values are given explicitly; attach and fileMd5 keep their defaults
        // (null).
        UploadStatus status = new UploadStatus(false, StringDecoder.decode("load failup"), null, null);
        statusLiveData.setValue(status);
        EventLogger event = new EventLogger(StringDecoder.decode("fo_upload_gallery_resin"));
        // The upload name is attached under the key returned by EventParams.putAndGetKey, which
        // also receives the event.
        event.putParam(EventParams.putAndGetKey("0", event, StringDecoder.decode("atusst"), "pety"), uploadName);
        String sizeKey = StringDecoder.decode("zesi");
        // The size is attached through ParamHelper. The error text goes under a separate key.
        event.putParam(ParamHelper.putDuration(sizeBytes, event, sizeKey, "gms"),
                StringDecoder.decode("load cloud failup"));
        // send$default is called with false and 3, the same arguments every event sender in these
        // files uses.
        EventLogger.send$default(event, false, 3);
        return Unit.INSTANCE;
    }
}

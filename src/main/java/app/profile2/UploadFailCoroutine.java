/*
 * Reports a failed file upload on the main thread: it clears the view model's uploading flag, puts
 * an error message into its observable, and sends an analytics event with the upload key, the file
 * size and the message. PutFileCoroutine runs it through withContext on the main dispatcher, which
 * the setValue calls here need.
 */
package app.profile2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.analytics4.EventLogger;
import app.config13.EventParamHelper;
import app.config13.Logger2;
import app.call.TextResHelper;
import strings.StringDecoder;

public final class UploadFailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UploadViewModel2 viewModel;
    public final String uploadKey;
    public final long fileSize;

    public UploadFailCoroutine(UploadViewModel2 viewModel, String uploadKey, long fileSize, Continuation<? super UploadFailCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.uploadKey = uploadKey;
        this.fileSize = fileSize;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UploadFailCoroutine(this.viewModel, uploadKey, fileSize, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UploadFailCoroutine) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String logTag = Logger2.logTag;
        Logger2.logDebug(StringDecoder.decode("s-logxh"), StringDecoder.decode("load failup"));
        UploadViewModel2 viewModel = this.viewModel;
        viewModel.uploadingFlag.setValue(Boolean.FALSE);
        String msg = StringDecoder.decode("load cloud failup");
        // If the decoded message is null, the string resource is shown instead.
        viewModel.observable.setValue(msg == null ? TextResHelper.getStringById(jalsazo.camvideo.live.R.string.rsf) : msg);
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("load_logup"));
        // The same event name as on success is sent, built with "0" where the success path passes
        // "1".
        eventLogger.putParam(EventParamHelper.putAndNextKey("0", eventLogger, StringDecoder.decode("atusst"), "pety"), this.uploadKey);
        String sizeKey = StringDecoder.decode("zesi");
        // Unlike the success event, the size goes through putAndNextKey, and one more parameter
        // carries the failure message.
        eventLogger.putParam(EventParamHelper.putAndNextKey(String.valueOf(this.fileSize), eventLogger, sizeKey, "gms"), StringDecoder.decode("load cloud failup"));
        EventLogger.sendDefault$default(eventLogger, false, 3);
        return Unit.INSTANCE;
    }
}

/*
 * Main-dispatcher step that reports an upload the server answered without success. It clears
 * uploadingFlag and shows the response's msg in the view model's observable, or a string resource
 * when msg is null. It then logs the same event shape as UploadErrorReporter: source tag, elapsed
 * time since startTime, and the raw msg. MediaUploadTask runs it on the main dispatcher because
 * setValue must run on the main thread.
 */
package app.profile2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.analytics4.EventLogger;
import codec.StringDecoder;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.CheckUpload;
import app.network9.ApiResponse;
import app.call.TextResHelper;
import app.params.ParamHelper;
import app.media.EventParams;

// 上传结果上报器
public final class UploadResultReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Non-success response from uploadTempFile; only its msg is read.
     */
    public final ApiResponse<CheckUpload> response;
    public final String sourceTag;
    public final UploadViewModel2 viewModel;
    public final long startTime;


    public UploadResultReporter(UploadViewModel2 viewModel, ApiResponse<CheckUpload> response, String sourceTag, long startTime, Continuation<? super UploadResultReporter> continuation) {
        super(2, (Continuation) continuation);
        this.response = response;
        this.sourceTag = sourceTag;
        this.startTime = startTime;
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UploadResultReporter(viewModel, response, sourceTag, startTime, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((UploadResultReporter) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Nothing here suspends, so result is only checked for a failure before running.
        ResultKt.throwOnFailure(result);
        UploadViewModel2 model = viewModel;
        // uploadingFlag is cleared before the message is set, so observers see the upload end
        // first.
        model.uploadingFlag.setValue(Boolean.FALSE);
        ApiResponse<CheckUpload> resp = response;
        String msg = resp.getMsg();
        // A null msg falls back to the R.string.rsf text, so the observable always receives a
        // string.
        model.observable.setValue(msg == null ? TextResHelper.getString(R.string.rsf) : msg);
        EventLogger tracker = new EventLogger(StringDecoder.decode("load_logup"));
        // The source tag is stored under the key that EventParams.putAndGetKey returns after
        // writing to the tracker.
        tracker.put(EventParams.putAndGetKey("0", tracker, StringDecoder.decode("atusst"), "pety"), sourceTag);
        String key = StringDecoder.decode("zesi");
        // The raw msg, which may be null, is logged under the key returned by
        // ParamHelper.putDuration.
        tracker.put(ParamHelper.putDuration(startTime, tracker, key, "gms"), resp.getMsg());
        EventLogger.report(tracker, false, 3);
        return Unit.INSTANCE;
    }
}

/*
 * Main-dispatcher step that reports a failed upload. It clears uploadingFlag and puts the
 * exception message into the view model's observable, or a string resource when the message is
 * null. It then logs an analytics event with the source tag, the elapsed time since startTime and
 * the raw message. MediaUploadTask runs it through withContext on the main dispatcher, which
 * LiveData.setValue requires.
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
import app.call.TextResHelper;
import app.params.ParamHelper;
import app.media.EventParams;

// 上传错误上报器
public final class UploadErrorReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception error;
    public final String sourceTag;
    public final UploadViewModel2 viewModel;
    public final long startTime;

    public UploadErrorReporter(UploadViewModel2 viewModel, Exception err, String sourceTag, long startTime, Continuation<? super UploadErrorReporter> continuation) {
        super(2, (Continuation) continuation);
        this.error = err;
        this.sourceTag = sourceTag;
        this.startTime = startTime;
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UploadErrorReporter(viewModel, error, sourceTag, startTime, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((UploadErrorReporter) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // The body never suspends, so result is only checked for a failure before the reporting
        // starts.
        ResultKt.throwOnFailure(result);
        UploadViewModel2 model = viewModel;
        // Clearing the flag first lets observers leave the uploading state before the message
        // arrives.
        model.uploadingFlag.setValue(Boolean.FALSE);
        Throwable cause = error;
        String message = cause.getMessage();
        // A null message is replaced by the R.string.rsf text, so observers always receive a
        // non-null string.
        model.observable.setValue(message == null ? TextResHelper.getString(R.string.rsf) : message);
        EventLogger tracker = new EventLogger(StringDecoder.decode("load_logup"));
        // The source tag is stored under the key that EventParams.putAndGetKey returns after
        // writing to the same tracker.
        tracker.put(EventParams.putAndGetKey("0", tracker, StringDecoder.decode("atusst"), "pety"), sourceTag);
        String key = StringDecoder.decode("zesi");
        // The key returned by ParamHelper.putDuration carries the raw exception message. Unlike
        // the displayed text, this value can be null.
        tracker.put(ParamHelper.putDuration(startTime, tracker, key, "gms"), cause.getMessage());
        EventLogger.report(tracker, false, 3);
        return Unit.INSTANCE;
    }
}

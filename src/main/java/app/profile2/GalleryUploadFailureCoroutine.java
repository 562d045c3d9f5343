/*
 * Reports a failed gallery cloud upload. It posts a fixed failure message through
 * MediaUploadViewModel.postResult with a null second argument. It then sends one analytics event
 * carrying the tag, the start time as a decimal string and the same message.
 * GalleryUploadCoroutine runs it on the main dispatcher when uploadFile returns false.
 */
package app.profile2;

import app.analytics4.EventLogger;
import app.media.EventParams;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import strings.StringDecoder;

public final class GalleryUploadFailureCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Logged through String.valueOf, so it appears in the event as a plain decimal number.
     */
    public final long startTime;
    public final String tag;
    public final MediaUploadViewModel viewModel;

    public GalleryUploadFailureCoroutine(MediaUploadViewModel mediaUploadViewModel, String tag, long startTime, Continuation<? super GalleryUploadFailureCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = mediaUploadViewModel;
        this.tag = tag;
        this.startTime = startTime;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((GalleryUploadFailureCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GalleryUploadFailureCoroutine(viewModel, tag, startTime, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // There is no suspension point, so the body runs once after rethrowing any failed initial
        // result.
        ResultKt.throwOnFailure(obj);

        String message = StringDecoder.decode("load cloud failup");
        this.viewModel.postResult(message, null);

        EventLogger eventLogger = new EventLogger(StringDecoder.decode("fo_upload_gallery_resin"));
        // Each putParam key here comes from EventParams.putAndGetKey, which also receives the
        // logger, a value and another key, so each such line involves more than one parameter
        // name.
        eventLogger.putParam(EventParams.putAndGetKey("0", eventLogger, StringDecoder.decode("atusst"), "pety"), this.tag);
        String key = StringDecoder.decode("zesi");
        // The failure text is decoded again here rather than reused from the message local; both
        // calls take the same input.
        eventLogger.putParam(EventParams.putAndGetKey(String.valueOf(this.startTime), eventLogger, key, "gms"), StringDecoder.decode("load cloud failup"));
        EventLogger.sendDefault(eventLogger, false, 3);
        return Unit.INSTANCE;
    }
}

/*
 * Reports an upload failure. It passes a fixed reason string to the view model's postResult and
 * sends an analytics event, named by tag, with that reason as a parameter. It has no suspension
 * points, so it runs to completion in one call. UploadVerifier runs it on the IO dispatcher
 * through withContext.
 */
package app.profile2;

import app.analytics4.EventLogger;
import app.params.ParamHelper;
import app.text.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UploadFailureReporter extends SuspendLambda implements Function2<Object, Object, Object> {

  public UploadFailureReporter(MediaUploadViewModel mediaUploadViewModel, String tag, Continuation<? super UploadFailureReporter> f) {
    super(2, (Continuation) f);
    this.uploader = mediaUploadViewModel;
    this.tag = tag;
  }
  public final MediaUploadViewModel uploader;
/**
 * Event name for the analytics event, passed in by UploadVerifier.
 */
public final String tag;

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new UploadFailureReporter(uploader, tag, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object p1, Object continuation) {
    return ((UploadFailureReporter) (Object) create((CoroutineScope) p1, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);

    String reason = StringDecoder.decode("load video fail.206up");
    // The reason goes as the first argument with null as the second, the same shape as
    // AvatarUploader's generic error call.
    uploader.postResult(reason, null);
    EventLogger event = new EventLogger(tag);
    ParamHelper.putTypeAndValue("load_failedup", event, StringDecoder.decode("pety"), "rMsger", reason);
    EventLogger.sendDefault(event, false, 3);
    return Unit.INSTANCE;
  }
}

/*
 * A coroutine that runs LogUploader.uploadLatestLog and reports a failure. The outcome becomes
 * either a Boolean or a Result.Failure holding the Throwable. Only a failure is logged and sent as
 * a load_log_result analytics event. label 0 starts the upload and suspends if the upload does.
 * label 1 takes the upload's result on resume. Upload failures are not rethrown, and a successful
 * Boolean is dropped.
 */
package app.debug;

import kotlinx.coroutines.CoroutineScope;

import app.config13.Logger2;

import app.analytics4.EventLogger;
import app.media.CrashShieldReporter;
import app.text.StringDecoder;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UploadLogJob extends SuspendLambda implements Function2<Object, Object, Object>
{
    public int label;
    /**
     * The uploader this job calls. create passes it to each new instance.
     */
    public final app.debug.LogUploader uploader;

    public UploadLogJob(app.debug.LogUploader uploader, Continuation<? super UploadLogJob> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.uploader = uploader;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UploadLogJob(this.uploader, (Continuation<Object>) continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadLogJob) (Object) create((CoroutineScope) obj, (Continuation<Object>) ((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Object obj2;
        done: {
            Throwable th;
            failed: {
                if (state == 0) {
                    ResultKt.throwOnFailure(obj);
                    app.debug.LogUploader logUploader = this.uploader;
                    try {
                        // label is set before the call so that a resume enters the state 1 branch.
                        this.label = 1;
                        obj = logUploader.uploadLatestLog(this);
                        // COROUTINE_SUSPENDED means the upload will resume this method later with
                        // its real result.
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Throwable th2) {
                        th = th2;
                        break failed;
                    }
                } else if (state == 1) {
                    try {
                        // A failure delivered on resume is rethrown here and caught as th.
                        ResultKt.throwOnFailure(obj);
                    } catch (Throwable th3) {
                        th = th3;
                        break failed;
                    }
                } else {
                    // Any other label is rejected. The message is characters 45 to 47 of the
                    // literal followed by characters 0 to 45.
                    throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
                }
                try {
                    // A null result fails with NullPointerException on booleanValue, and a
                    // non-Boolean one fails with ClassCastException. Both count as failures.
                    obj2 = Boolean.valueOf(((Boolean) obj).booleanValue());
                    break done;
                } catch (Throwable th4) {
                    th = th4;
                }
            }
            // Every break out of failed ends here, including the catch around the Boolean
            // conversion.
            obj2 = new Result.Failure(th);
        }
        // Only a Result.Failure carries an exception. A Boolean outcome gives null here, and the
        // report is skipped.
        Throwable th = (obj2 instanceof Result.Failure ? ((Result.Failure) obj2).exception : null);
        if (th != null) {
            String logTag = Logger2.logTag;
            Logger2.logError(StringDecoder.decode("bugRepositoryDe"), StringDecoder.decode("load log exception: up") + th);
            String eventName = StringDecoder.decode("load_log_resultup");
            EventLogger bar = new EventLogger(eventName);
            // The event value is th.getMessage(), which may be null.
            bar.putParam(CrashShieldReporter.putAndGet("Failureon", bar, CrashShieldReporter.putAndGet("0", bar, StringDecoder.decode("sultre"), "pety"), "gms"), th.getMessage());
            EventLogger.send$default(bar, false, 3);
        }
        return Unit.INSTANCE;
    }
}

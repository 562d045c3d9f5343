/*
 * Stops the compress engine at most once per run. It returns at once while idle is set; otherwise
 * it stops the engine, logs the outcome and sets idle. CompressCallback launches it on the end
 * callback and from cancelTask, so a second launch after the first has finished does nothing.
 * There is no suspension point, so it keeps no label.
 */
package app.call;

import app.config13.Logger2;
import app.flags.StringAppender;
import app.tags.TagValidator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StopTranscodeTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CompressCallback compressCallback;

    public StopTranscodeTask(CompressCallback compressCallback, Continuation<? super StopTranscodeTask> continuation) {
        super(2, (Continuation) continuation);
        this.compressCallback = compressCallback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new StopTranscodeTask(compressCallback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StopTranscodeTask) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A run that was never started, or was already stopped, leaves the engine untouched.
        if (compressCallback.idle) {
            return Unit.INSTANCE;
        }
        try {
            if (compressCallback.manager.engine != null) {
                compressCallback.manager.engine.stop();
            }
            // tag and message are kept rotated; their two parts are swapped back here
            String substring = "deoCompressHelperVi".substring(0, 17);
            String str = "deoCompressHelperVi".substring(17, 19) + substring;
            String substring2 = "TranscodeEnd stopon".substring(0, 17);
            Logger2.logDebug(str, "TranscodeEnd stopon".substring(17, 19) + substring2);
        } catch (Exception e) {
            String substring3 = "deoCompressHelperVi".substring(0, 17);
            String str2 = "deoCompressHelperVi".substring(17, 19) + substring3;
            StringBuilder sb = new StringBuilder();
            String concat = "TranscodeEnd stop error=on";
            String substring4 = concat.substring(0, 24);
            StringAppender.appendSlice(concat, 24, 26, substring4, sb);
            TagValidator.logError(sb, e, str2);
        }
        // Set after every attempt that gets past the idle check, whether or not the stop
        // succeeded; PrepareTask clears it again for the next run.
        compressCallback.idle = true;
        return Unit.INSTANCE;
    }
}

/*
 * Completion coroutine launched by CompressCallback with the transcoded output path. It first
 * unregisters the callback from the engine and cancels any pending progress emit, then emits a
 * MediaResult pairing the callback's media with the path. Label 0 is the first run and label 1 the
 * resumption after a suspended emit; other labels throw. create copies the callback and path into
 * a fresh instance for each start.
 */
package app.call;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class EmitCompleteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public final CompressCallback compressCallback;
    public final String path;

    public EmitCompleteTask(CompressCallback compressCallback, String str, Continuation<? super EmitCompleteTask> continuation) {
        super(2, (Continuation) continuation);
        this.compressCallback = compressCallback;
        this.path = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new EmitCompleteTask(compressCallback, path, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmitCompleteTask) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + message);
            }
        } else {
            ResultKt.throwOnFailure(obj);
            compressCallback.unregisterListeners();
            // Cancelled so that a delayed progress emit does not arrive after the final result.
            Job job = compressCallback.progressJob;
            if (job != null) {
                job.cancel(null);
            }
            // With media unset, the run ends after cleanup and emits nothing.
            if (compressCallback.media != null) {
                UploadState.MediaResult mediaResult = new UploadState.MediaResult(compressCallback.media, path);
                // The label is set before emitting, so a resumed call only runs throwOnFailure and
                // finishes.
                this.label = 1;
                if (compressCallback.events.emit(mediaResult, this) == obj2) {
                    return obj2;
                }
            }
        }
        return Unit.INSTANCE;
    }
}

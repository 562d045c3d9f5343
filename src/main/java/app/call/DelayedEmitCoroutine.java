/*
 * Waits five seconds inside a coroutine, then emits UploadState.ErrorState into the host
 * CompressCallback's events flow. The emit happens only if the coroutine is still active and the
 * host has not set its stopped flag. The work runs as a resumable state machine: label 0 starts
 * the delay, label 1 resumes after it and decides whether to emit, and label 2 resumes after a
 * suspended emit. create copies the launching CoroutineScope into L$0, which invokeSuspend reads
 * back after the delay to check that the coroutine is still active.
 */
package app.call;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * 等待 5 秒：协程仍活跃且 host 未停止时，向 events 发射错误状态。
 */
public final class DelayedEmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope across the delay; it is cleared before emitting because nothing
     * reads it after that point.
     */
    private Object L$0;
    /**
     * Resume point of the state machine: 0 before the delay, 1 after it, 2 after the emit.
     */
    public int label;
    public final CompressCallback host;

    public DelayedEmitCoroutine(CompressCallback compressCallback,
                                Continuation<? super DelayedEmitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.host = compressCallback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DelayedEmitCoroutine delayedEmitCoroutine = new DelayedEmitCoroutine(this.host, (Continuation) continuation);
        // invokeSuspend casts L$0 to CoroutineScope on its first run, so the scope must be stored
        // here before invokeSuspend starts.
        delayedEmitCoroutine.L$0 = obj;
        return (Continuation<Unit>) (Continuation) delayedEmitCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DelayedEmitCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineScope coroutineScope;
        if (this.label != 0) {
            if (this.label == 1) {
                coroutineScope = (CoroutineScope) this.L$0;
                ResultKt.throwOnFailure(obj);
            } else if (this.label == 2) {
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            } else {
                // Any other label is one this code never sets, so resuming with it throws
                // IllegalStateException with a message assembled from two substrings.
                String s = "ll to 'resume' before 'invoke' with coroutineca";
                String str = s.substring(0, 47 - 2 % 47);
                String s3 = s.substring(47 - 2 % 47, 47);
                throw new IllegalStateException(s3.concat(str));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            coroutineScope = (CoroutineScope) this.L$0;
            // The 5 second timeout, in milliseconds for delay.
            long timeout = TimeUnit.SECONDS.toMillis(5);
            // The scope is saved before suspending so that the label 1 branch can restore it when
            // delay resumes.
            this.L$0 = coroutineScope;
            this.label = 1;
            // If delay returns without suspending, execution falls through to the check below
            // within the same call.
            if (DelayKt.delay(timeout, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }

        // Cancellation during the wait, or a stopped host, suppresses the error; for example, if
        // the host stops at 3 s, nothing is emitted at 5 s (5000 ms).
        if (CoroutineScopeKt.isActive(coroutineScope) && !this.host.stopped) {
            MutableSharedFlow<UploadState> mutableSharedFlow = this.host.events;
            UploadState.ErrorState errorState = UploadState.ErrorState.INSTANCE;
            this.L$0 = null;
            this.label = 2;
            // emit may suspend while the shared flow's buffer is full; resumption then lands in
            // the label 2 branch, which only returns.
            if (mutableSharedFlow.emit(errorState, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Unit.INSTANCE;
    }
}

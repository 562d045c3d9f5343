/*
 * Drives a CircularProgressView from zero up to its maxProgress over durationMs, as a suspendable
 * lambda that receives a CoroutineScope. invoke builds a fresh instance through create, which
 * stores the scope, and then runs invokeSuspend. On each run, label selects whether to start the
 * clock or to resume after a delay. Each pass of the loop writes a value proportional to elapsed
 * time and then suspends for 16 ms. The loop ends either by forcing the bar full or by throwing
 * when the scope is no longer active.
 */
package app.anim2;

import kotlinx.coroutines.JobKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ranges.RangesKt;

import jalsazo.camvideo.live.widget.CircularProgressView;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CircularProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CircularProgressView progressView;
    /**
     * Holds the CoroutineScope from create until the first run, and again across each suspension.
     */
    private Object spilledScope;
    public final long durationMs;
    /**
     * Start timestamp in epoch milliseconds, kept in this field only while the coroutine is
     * suspended.
     */
    public long startTime;
    /**
     * 0 means the first run and 1 means a resume after the delay; any other value throws.
     */
    public int label;

    public CircularProgressCoroutine(long durationMs, CircularProgressView progressView, Continuation<? super CircularProgressCoroutine> completion) {
        super(2, (Continuation) completion);
        this.durationMs = durationMs;
        this.progressView = progressView;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A new instance for each launch keeps each run's label and start time separate.
        CircularProgressCoroutine coroutine = new CircularProgressCoroutine(this.durationMs, this.progressView, (Continuation) completion);
        coroutine.spilledScope = value;
        return (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CircularProgressCoroutine) (Continuation) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        long startTime;
        CoroutineScope scope;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                scope = (CoroutineScope) this.spilledScope;
                // Elapsed time is measured from this first run, not from construction.
                startTime = System.currentTimeMillis();
                break;
            case 1:
                startTime = this.startTime;
                scope = (CoroutineScope) this.spilledScope;
                ResultKt.throwOnFailure(result);
                break;
            // Any other label is an invalid resume and ends in IllegalStateException.
            default:
                int splitAt = 47 - 2 % 47;
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(0, splitAt);
                String fullMessage = "ll to 'resume' before 'invoke' with coroutineca".substring(splitAt, 47).concat(message);
                throw new IllegalStateException(fullMessage);
        }

        long now;
        long duration;
        // fill the progress over the duration while the scope stays active
        while (true) {
            boolean active = CoroutineScopeKt.isActive(scope);
            CircularProgressView progressView = this.progressView;
            if (active) {
                now = System.currentTimeMillis();
                duration = this.durationMs;
                // Example: with durationMs 2000, maxProgress 100 and 500 ms elapsed, the value is
                // 500 * 100 / 2000 = 25; coerceAtMost keeps it from going past maxProgress.
                if (now - startTime < duration) {
                    float maxProgress = progressView.maxProgress;
                    progressView.setCurrentProgress(RangesKt.coerceAtMost((float) (now - startTime) * maxProgress / (float) duration, maxProgress));
                    // State is saved before suspending so case 1 can restore it. The wait is one
                    // 60 Hz frame (16 ms) between updates.
                    this.spilledScope = scope;
                    this.startTime = startTime;
                    this.label = 1;
                    if (DelayKt.delay(16L, (Continuation) this) == suspended) {
                        return suspended;
                    }
                    continue;
                }
            }

            // This is reached when time is up or when the scope is inactive. In the inactive case
            // ensureActive throws CancellationException, so the bar is forced full only when the
            // run was not cancelled. A durationMs of zero or less jumps here on the first pass.
            JobKt.ensureActive(scope.getCoroutineContext());
            progressView.setCurrentProgress(progressView.maxProgress);

            return Unit.INSTANCE;
        }
    }
}

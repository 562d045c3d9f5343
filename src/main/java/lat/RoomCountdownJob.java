/*
 * Coroutine body run against RoomMatchingViewModel: after each one-second wait it decrements
 * countDownSeconds, passes the new value to onCountDownTick, and sets finishEvent to TRUE when the
 * count reaches exactly 0. The number of ticks is read once at start; step, total and savedState
 * keep the loop position across suspensions.
 */
package lat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.DelayKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Counts the view model's countDownSeconds down once per second and marks it finished at zero.
 */
public final class RoomCountdownJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public int step;

    public RoomMatchingViewModel savedState;

    public int label;

    public int total;

    public final RoomMatchingViewModel state;

    public RoomCountdownJob(final RoomMatchingViewModel g, final Continuation<? super RoomCountdownJob> qluq) {
        super(2, (Continuation) qluq);
        this.state = g;
    }

    @Override
    public final Continuation<Unit> create(final Object l$0, final Continuation<?> ql) {
        return (Continuation<Unit>) (Continuation) new RoomCountdownJob(this.state, (Continuation) ql);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((RoomCountdownJob) (Object) this.create(o, (Continuation<?>) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        int n = 0;
        RoomMatchingViewModel cacheHandle;
        int total;
        if (label != 0) {
            if (label != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            n = this.step;
            total = this.total;
            cacheHandle = this.savedState;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            cacheHandle = this.state;
            // Ticks are fixed here at the starting value; a count of 0 or less ends at once
            // without calling onCountDownTick.
            total = cacheHandle.countDownSeconds;
            if (n >= total) {
                return Unit.INSTANCE;
            }
            // Saved before each delay so the label-1 branch can restore them when the coroutine
            // resumes.
            this.savedState = cacheHandle;
            this.total = total;
            this.step = n;
            this.label = 1;
            if (DelayKt.delay(1000L, this) == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        // Trace with countDownSeconds 2: after one second onCountDownTick(1), after two seconds
        // onCountDownTick(0) and finishEvent TRUE; step then reaches total and the job returns.
        do {
            cacheHandle.onCountDownTick(--cacheHandle.countDownSeconds);
            if (cacheHandle.countDownSeconds == 0) {
                cacheHandle.finishEvent.setValue(Boolean.TRUE);
            }
            if (++n >= total) {
                return Unit.INSTANCE;
            }
            this.savedState = cacheHandle;
            this.total = total;
            this.step = n;
            this.label = 1;
        } while (DelayKt.delay(1000L, this) != coroutine_SUSPENDED);
        return coroutine_SUSPENDED;
    }
}

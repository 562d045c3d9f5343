/*
 * Coroutine body that waits one second, decrements the JobViewModel's labelstart, and publishes
 * the new value formatted into a string resource, repeating until the number of ticks read at
 * start is used up. When labelstart reaches exactly 0 it also sets status to TRUE. step, total and
 * savedState carry the loop position across each one-second suspension.
 */
package lat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.DelayKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import jalsazo.camvideo.live.R;
import kotlin.ResultKt;
import kotlin.Unit;
import app.config13.ResourceUtils;

/**
 * Counts state.labelstart down once per second, posting formatted text on each tick.
 */
public final class PkCountdownJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * step, total and savedState are written before every delay and read back when label is 1,
     * restoring the loop after resumption.
     */
    public int step;

    public JobViewModel savedState;

    public int label;

    public int total;

    public final JobViewModel state;

    public PkCountdownJob(final JobViewModel b, final Continuation<? super PkCountdownJob> qluq) {
        super(2, (Continuation) qluq);
        this.state = b;
    }

    @Override
    public final Continuation<Unit> create(final Object l$0, final Continuation<?> ql) {
        return (Continuation<Unit>) (Continuation) new PkCountdownJob(this.state, (Continuation) ql);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((PkCountdownJob) (Object) this.create(o, (Continuation<?>) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        int n2;
        int total;
        JobViewModel state;
        if (label != 0) {
            if (label != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            n2 = this.step;
            total = this.total;
            state = this.savedState;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            state = this.state;
            // The number of ticks is fixed at start; changes to labelstart during the run do not
            // extend the loop.
            total = state.labelstart;
            n2 = 0;
            // A labelstart of 0 or less returns at once: no delay, no text and no status change.
            if (n2 >= total) {
                return Unit.INSTANCE;
            }
            this.savedState = state;
            this.total = total;
            this.step = n2;
            this.label = 1;
            if (DelayKt.delay(1000L, this) == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        // Trace with labelstart 3: each pass follows a one-second wait and posts 2, then 1, then 0
        // with status TRUE; after the third pass step equals total and the job ends.
        do {
            String formattedString = ResourceUtils.getFormattedString(R.string.rva, --state.labelstart);
            state.counterLiveData.setValue(formattedString);
            if (state.labelstart == 0) {
                state.status.setValue(Boolean.TRUE);
            }
            if (++n2 >= total) {
                return Unit.INSTANCE;
            }
            this.savedState = state;
            this.total = total;
            this.step = n2;
            this.label = 1;
        } while (DelayKt.delay(1000L, this) != coroutine_SUSPENDED);
        return coroutine_SUSPENDED;
    }
}

/*
 * Runs as a coroutine state machine: invokeSuspend is entered once at start and again after the
 * delay resumes it, and label tells it which step to run. Step 0 does the first flag change and
 * redraw and then suspends; step 1 does the second flag change and redraw. invoke always builds a
 * fresh instance through create and starts it with Unit, so each launch begins with label 0 and
 * its own state.
 */
package app.beauty.adapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

// Sets the adapter's flashing flag, redraws, waits 30 ms, then clears it and redraws again.
public final class DelayedRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 before the delay, 1 after it; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    public int label;
    public final BeautyTabAdapter adapter;

    public DelayedRefreshTask(BeautyTabAdapter beautyTabAdapter, Continuation<? super DelayedRefreshTask> continuation) {
        super(2, (Continuation) continuation);
        this.adapter = beautyTabAdapter;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DelayedRefreshTask(this.adapter, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        BeautyTabAdapter beautyTabAdapter = this.adapter;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            beautyTabAdapter.setSelectedIndex(true);
            beautyTabAdapter.notifyDataSetChanged();
            this.label = 1;
            // If delay returns COROUTINE_SUSPENDED this call ends, and the coroutine machinery
            // calls invokeSuspend again with label 1. If it does not suspend, control falls
            // through to the closing steps in this same call.
            if (DelayKt.delay(30L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            int i2 = 47 - 2 % 47;
            String substring = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i2);
            String substring2 = "ll to 'resume' before 'invoke' with coroutineca".substring(i2, 47);
            throw new IllegalStateException(substring2.concat(substring));
        }
        beautyTabAdapter.setSelectedIndex(false);
        beautyTabAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedRefreshTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

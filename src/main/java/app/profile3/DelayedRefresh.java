/*
 * Waits 200 ms and then calls MeFragment.refreshMenu. invokeSuspend has two steps: step 0 starts
 * the delay and step 1 resumes after it. Both paths reach the refresh, so it runs once whether or
 * not delay actually suspended.
 */
package app.profile3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class DelayedRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the delay starts, 1 once it has been started.
     */
    public int step;
    public final MeFragment screen;

    public DelayedRefresh(MeFragment screen, Continuation<? super DelayedRefresh> completion) {
        super(2, (Continuation) completion);
        this.screen = screen;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelayedRefresh(this.screen, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DelayedRefresh) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.step;
        if (i == 0) {
            ResultKt.throwOnFailure($result);
            // Set before delay so that a suspended delay resumes into the i == 1 branch.
            this.step = 1;
            if (DelayKt.delay(200L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i != 1) {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        } else {
            // Resumed after the delay; only a failure needs handling before falling through to the
            // refresh.
            ResultKt.throwOnFailure($result);
        }
        // Runs on whatever dispatcher the delay resumes on; nothing here switches to the main
        // dispatcher.
        this.screen.refreshMenu();
        return Unit.INSTANCE;
    }
}

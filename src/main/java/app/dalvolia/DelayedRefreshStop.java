/*
 * Coroutine body that waits two seconds and then stops the refresh spinner on the owning
 * DordaRioFragment2's SwipeRefreshLayout. create builds a fresh copy bound to the same owner,
 * invoke creates that copy and runs it with Unit, and invokeSuspend is a two-state machine keyed
 * on label.
 */
package app.dalvolia;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class DelayedRefreshStop extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final DordaRioFragment2 owner;

    public DelayedRefreshStop(DordaRioFragment2 fragment, Continuation<? super DelayedRefreshStop> completion) {
        super(2, (Continuation) completion);
        this.owner = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelayedRefreshStop(this.owner, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DelayedRefreshStop) (Object) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Label 1 is stored before delay. If delay returns the suspend marker the method
                // exits, and the later resume re-enters at case 1 with the delay's result.
                this.label = 1;
                if (DelayKt.delay(2000L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                int i = 47 - 2 % 47;
                throw new IllegalStateException(
                        "ll to 'resume' before 'invoke' with coroutineca".substring(i, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0,
                                i));
        }
        // The layout field is read only after the delay, so a layout set to null during those 2000
        // ms turns this step into a no-op instead of a crash.
        SwipeRefreshLayout slSearch = this.owner.refreshLayout;
        if (slSearch != null) {
            slSearch.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body, launched on the main scope by DelayedInitContinuation, that selects the stored
 * tab through the owner's setCurrentTabSafely. invoke creates a copy through create with the same
 * owner and position and runs invokeSuspend. invokeSuspend has no suspension point and completes
 * in one pass.
 */
package app.core3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

public final class TabRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeTabsComponent owner;
    public final int position;

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TabRefreshContinuation) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public TabRefreshContinuation(HomeTabsComponent homeTabsComponent, int i, Continuation<? super TabRefreshContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.owner = homeTabsComponent;
        this.position = i;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new TabRefreshContinuation(this.owner, this.position, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the UI is touched.
        ResultKt.throwOnFailure(result);
        this.owner.setCurrentTabSafely(this.position);
        return Unit.INSTANCE;
    }
}

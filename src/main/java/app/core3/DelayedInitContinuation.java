/*
 * Coroutine body that waits 50 ms, then launches a TabRefreshContinuation on a new main-thread
 * scope to select the stored tab position. TabSelectRunnable starts it on the IO dispatcher. label
 * records progress, so resuming after the delay goes straight to the launch.
 */
package app.core3;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class DelayedInitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means not yet started and 1 means suspended in delay. Any other value reaches the default
     * branch and throws.
     */
    public int label;
    public final HomeTabsComponent owner;
    public final int position;

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DelayedInitContinuation) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public DelayedInitContinuation(HomeTabsComponent homeTabsComponent, int i, Continuation<? super DelayedInitContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.owner = homeTabsComponent;
        this.position = i;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new DelayedInitContinuation(this.owner, this.position, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // When delay suspends, the suspension marker is returned and the body is
                // re-entered later with label 1. If delay completes at once, control falls through
                // to the launch.
                if (DelayKt.delay(50L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // The exception message is reassembled from a rotated literal.
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
        }
        // MainScope moves the tab change onto the main dispatcher, because this body ran on IO. A
        // new scope is created on each pass and is not cancelled here.
        CoroutineScope dispatcher = CoroutineScopeKt.MainScope();
        BuildersKt.launch(dispatcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TabRefreshContinuation(this.owner, this.position, null));
        return Unit.INSTANCE;
    }
}

/*
 * Waits for the config's display time inside a coroutine. invoke builds a fresh instance through
 * create and runs it. invokeSuspend is a two-state machine: it calls delay with getDuration() and
 * completes with Unit once the delay returns.
 */
package app.anim;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class DelayedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {    
    public int label;
    public final AnimationConfig  spec;

    public DelayedSuspend(AnimationConfig config, Continuation<? super DelayedSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.spec = config;
    }

    @Override
    public final Continuation<Unit> create(Object continuation, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelayedSuspend(spec, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object continuation, Object p) {
        return ((DelayedSuspend) (Object) create((CoroutineScope) continuation, (Continuation) p))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // With the default AnimationConfig this is 3000 ms. label is set to 1 before the
                // call, so the later resumption lands in case 1.
                long delayMillis = this.spec.getDuration();
                this.label = 1;
                // When delay suspends, the marker is returned, and invokeSuspend runs again with
                // the delay's outcome.
                if (DelayKt.delay(delayMillis, this) == suspended) {
                    return suspended;
                }
                break;
            
            // On resumption after the delay, throwOnFailure rethrows a failure such as
            // cancellation; otherwise the lambda completes with Unit.
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            
            // Any other label is a state the machine never sets, so this branch throws an
            // IllegalStateException.
            default: {
                // the message literal is stored rotated and put back together here
                int i = 47 - 2 % 47;
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(i, 47).concat(s);
                throw new IllegalStateException(s1);
            }
        }
        return Unit.INSTANCE;
    }
}

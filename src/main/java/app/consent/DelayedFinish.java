/*
 * Coroutine body that suspends for 300 milliseconds and then finishes the given activity. create
 * builds a fresh instance for each launch, and invoke runs that instance from the start.
 * invokeSuspend is a state machine that the coroutine machinery resumes: state 0 starts the delay,
 * and state 1 continues once the delay is over.
 */
package app.consent;

import app.call.activity.CallBackActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

public final class DelayedFinish extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CallBackActivity activity;
    /**
     * Resumption point: 0 before the delay and 1 once the delay has been requested; any other
     * value makes invokeSuspend throw.
     */
    public int state;

    public DelayedFinish(CallBackActivity activity, Continuation<? super DelayedFinish> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DelayedFinish(activity, (Continuation) continuation);
    }

    @Override // functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((DelayedFinish) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The state is set before delay is called, so if delay suspends, the later resume
                // goes to case 1 and does not delay a second time.
                this.state = 1;
                if (DelayKt.delay(300L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}

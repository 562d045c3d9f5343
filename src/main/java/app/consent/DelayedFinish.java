package app.consent;

import app.call.activity.CallBackActivity;

import continuations.SuspendLambda;

import coroutines.CoroutineDelay;
import coroutines.CoroutineScope;

import Coroutines.Continuation2;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import lazy.ResultKt;
import lazy.Unit;

public final class DelayedFinish extends SuspendLambda implements Function2<CoroutineScope, Continuation2<? super Unit>, Object> {
    public final CallBackActivity activity;
    public int state;

    public DelayedFinish(CallBackActivity activity, Continuation2<? super DelayedFinish> continuation) {
        super(2, (Continuation2) continuation);
        this.activity = activity;
    }

    /**
     * Builds a fresh instance for each run, so state starts at 0 and is never shared between
     * launches.
     */
    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new DelayedFinish(activity, (Continuation2) continuation);
    }

    @Override // functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation2<? super Unit> continuation) {
        return ((DelayedFinish) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * state is set to 1 before delay, so a suspended delay resumes into case 1 and goes straight
     * to finish. Finish thus runs once, 300 ms after start. Any other state means resume came
     * before invoke.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.state = 1;
                if (CoroutineDelay.delay(300L, this) == coroutineSingletons) {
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

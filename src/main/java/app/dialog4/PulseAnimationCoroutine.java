/*
 * Suspend lambda that restarts a given AnimatorSet once a second for as long as its coroutine
 * scope stays active. create stores the scope it receives in the scope field. invokeSuspend reads
 * the scope back on every resume, because the loop must keep checking isActive on that same scope.
 * The label tells a resume from the first call: 0 enters the loop, and 1 means a delay has just
 * ended.
 */
package app.dialog4;

import android.animation.AnimatorSet;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class PulseAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    private Object scope;
    public int label;
    public final AnimatorSet animatorSet;

    public PulseAnimationCoroutine(AnimatorSet set, Continuation<? super PulseAnimationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        animatorSet=set;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        PulseAnimationCoroutine coroutine3 = new PulseAnimationCoroutine(animatorSet, (Continuation) completion);
        coroutine3.scope = o;
        return (Continuation<Unit>) (Continuation) coroutine3;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((PulseAnimationCoroutine) (Object) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineScope activeScope;

        switch(label) {
            case 0:
                ResultKt.throwOnFailure(o);
                activeScope = (CoroutineScope) this.scope;
                break;
            case 1:
                activeScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(o);
                // Cancelling first stops any run still in progress, so start plays the set again
                // from the beginning.
                animatorSet.cancel();
                animatorSet.start();
                break;
            default:
                int i = 47 - 2 % 47;
                String str = "ll to 'resume' before 'invoke' with coroutineca";
                throw new IllegalStateException(str.substring(i, 47).concat(str.substring(0, i)));
        }

        // restart the animation every second while the scope is active
        while (CoroutineScopeKt.isActive(activeScope)) {
            this.scope = activeScope;
            this.label = 1;
            if (DelayKt.delay(1000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }

            animatorSet.cancel();
            animatorSet.start();
        }

        return Unit.INSTANCE;
    }
}

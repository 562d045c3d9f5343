/*
 * Coroutine body that runs the static MainActivity helper also re-entered by
 * ActivityStateContinuation, for the activity it was built with, and then completes with Unit.
 * label is 0 before the call and 1 once the body has suspended inside it, so a resume only
 * rethrows a failed result before finishing.
 */
package app.reward;

import app.main.activity.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ActivityStateWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final MainActivity $activity;

    public ActivityStateWorker(MainActivity mainActivity, Continuation<? super ActivityStateWorker> continuation) {
        super(2, (Continuation) continuation);
        this.$activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke builds a fresh instance through create, so each start gets its own label
        // beginning at 0, and runs it with Unit as the initial result.
        return ((ActivityStateWorker) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ActivityStateWorker(this.$activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (MainActivity.checkReviewStatus(this.$activity, this) == obj2) {
                    return obj2;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any label other than 0 or 1 is never set by this body, so reaching here means it
                // was resumed out of order and it fails at once.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47));
        }
        return Unit.INSTANCE;
    }
}

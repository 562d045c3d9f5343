/*
 * Coroutine body that waits 300 ms and then calls RefreshListFragment.reload on its owner. It is a
 * two-state machine: label 0 starts the delay, label 1 is the resumption after it, and any other
 * label throws IllegalStateException.
 */
package app.photowall2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

public final class DelayedResetJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final RefreshListFragment owner;

    public DelayedResetJob(RefreshListFragment owner, Continuation<? super DelayedResetJob> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DelayedResetJob(owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DelayedResetJob) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                int i = 47 - 2 % 47;
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(i, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            // throwOnFailure rethrows if the delay ended with an exception such as cancellation,
            // so reload is skipped in that case.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // label is set before suspending so that the resumed call takes the label 1 branch
            // instead of starting a second delay.
            this.label = 1;
            // When delay returns COROUTINE_SUSPENDED the method returns it, and the coroutine
            // machinery calls invokeSuspend again after 300 ms.
            if (DelayKt.delay(300L, this) == suspended) {
                return suspended;
            }
        }
        RefreshListFragment.reload(owner);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that waits for the host activity's timeout and then reloads its order status.
 * invoke builds a fresh copy bound to the same activity and runs it. invokeSuspend is a two-state
 * machine on label: at 0 it starts the delay and returns the suspended marker if the delay
 * suspends, at 1 it resumes after the delay, and any other label throws IllegalStateException.
 */
package app.misc;

import app.pay.result.PayResultActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class DelayedFinishLambda
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public int label;
    public final PayResultActivity target;

    public DelayedFinishLambda(PayResultActivity payResultActivity, Continuation<? super DelayedFinishLambda> continuation) {
        super(2, (Continuation) continuation);
        this.target = payResultActivity;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DelayedFinishLambda(this.target, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((DelayedFinishLambda) (Object) this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object e = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n = this.label;
        PayResultActivity payResultActivity = this.target;
        if (n != 0) {
            if (n != 1) {
                // split is 47 - 2 = 45, so the literal's last two characters are moved in front of
                // its first 45.
                int split = 47 - 2 % 47;
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head));
            }
            // Resumed after the delay: a failure carried in the resume value is rethrown before
            // the reload.
            ResultKt.throwOnFailure(object);
        } else {
            ResultKt.throwOnFailure(object);
            long l = payResultActivity.getTimeoutMillis();
            // label is set before delay, so a later resume lands in the n == 1 branch instead of
            // starting a second wait.
            this.label = 1;
            if (DelayKt.delay(l, this) == e) {
                return e;
            }
        }
        int n2 = PayResultActivity.DEFAULT_STATE;
        // Reached both when the delay finished without suspending and after a resume.
        payResultActivity.loadOrderStatus();
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that waits 300 ms and then asks the owning DordaRioFragment2 to update its
 * visible items. It is a suspend lambda state machine: create makes a fresh copy with the same
 * owner, invoke creates that copy and starts it with Unit, and invokeSuspend advances on the label
 * field.
 */
package app.dalvolia;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class DelayedPartyReset extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final DordaRioFragment2 owner;

    public DelayedPartyReset(DordaRioFragment2 fragment, Continuation<? super DelayedPartyReset> completion) {
        super(2, (Continuation) completion);
        this.owner = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelayedPartyReset(this.owner, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DelayedPartyReset) (Object) create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set to 1 before delay, so when delay suspends and later resumes
                // this object, the switch enters case 1 and goes straight to the update.
                this.label = 1;
                if (DelayKt.delay(300L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            // Labels other than 0 and 1 are never set by this class, so reaching this branch
            // throws an IllegalStateException.
            default:
                int i = 47 - 2 % 47;
                throw new IllegalStateException(
                        "ll to 'resume' before 'invoke' with coroutineca".substring(i, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0,
                                i));
        }
        DordaRioFragment2 dordaRioFragment2 = this.owner;
        dordaRioFragment2.updateVisibleItems();
        return Unit.INSTANCE;
    }
}

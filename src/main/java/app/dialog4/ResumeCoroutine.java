/*
 * Runs GoldenEggPopup.checkAndShowCoupon with no activity and false as its flag, as a two-state
 * coroutine: state 0 makes the call and state 1 resumes after it suspends. Unlike
 * CouponLookupCoroutine, it does no fetch and has no caller to resume.
 */
package app.dialog4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

// ─── ResumeCoroutine ────────────────────────────────────────────────
public final class ResumeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before checkAndShowCoupon, 1 once it has suspended and is being resumed.
     */
    public int label;

    public ResumeCoroutine() {
        super(0);
        throw null;
    }

    public ResumeCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Instances created here use arity 2, matching the scope and continuation passed to
        // invoke.
        return (Continuation<Unit>) (Continuation) new ResumeCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResumeCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                GoldenEggPopup popup = GoldenEggPopup.INSTANCE;
                label = 1;
                Object result = popup.checkAndShowCoupon(null, false,
                        this);
                if (result == suspended) return suspended;
                break;
            case 1:
                // Rethrows a failure delivered by checkAndShowCoupon; a normal resume ends with
                // Unit.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Because % binds tighter than -, split is 47 - 2 = 45; any label other than 0 or
                // 1 throws IllegalStateException.
                int split = 47 - 2 % 47;
                throw new IllegalStateException(
                        "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47)
                                .concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, split))
                );
        }
        return Unit.INSTANCE;
    }
}

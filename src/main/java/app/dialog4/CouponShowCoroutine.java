package app.dialog4;

import continuation.Continuation2;
import coroutines.CoroutineScope;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import runtime.ResultKt;
import runtime.Unit;

import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo;

// ─── CouponShowCoroutine ───────────────────────────────────────────
/**
 * Coroutine that shows the golden egg popup for the given coupon.
 */
public final class CouponShowCoroutine extends SuspendLambda implements Function2 {
    public final androidx.fragment.app.FragmentActivity fragment;
    public final Continuation2<Boolean> continuation;
    public final CouponInfo info;

    public CouponShowCoroutine(androidx.fragment.app.FragmentActivity fragment,
                               Continuation2<? super Boolean> continuation,
                               CouponInfo info,
                               Continuation2<? super CouponShowCoroutine> completion) {
        super(2, (Continuation2) completion);
        this.fragment     = fragment;
        this.continuation = (Continuation2<Boolean>) continuation;
        this.info         = info;
    }

    /**
     * Builds a fresh instance carrying the same fragment, continuation and coupon, because each
     * launch needs its own state machine.
     */
    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> completion) {
        Continuation2<Boolean> continuation = this.continuation;
        return (Continuation2<Unit>) (Continuation2) new CouponShowCoroutine(fragment, continuation, info, (Continuation2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CouponShowCoroutine) (Object) create((CoroutineScope) scope, (Continuation2) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume instead of showing the popup.
        ResultKt.throwOnFailure(obj);
        // The caller's continuation is handed on so the popup can resume it when it closes.
        GoldenEggPopup.showGoldenEggPopup(
                fragment,
                continuation,
                info
        );
        return Unit.INSTANCE;
    }
}

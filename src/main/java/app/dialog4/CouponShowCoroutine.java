/*
 * Wraps GoldenEggPopup.showGoldenEggPopup in a coroutine body so CouponLookupCoroutine can run it
 * with withContext on the main dispatcher. It never suspends: invokeSuspend makes the call once
 * and returns Unit, and the continuation is passed on to the popup rather than resumed here.
 */
package app.dialog4;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo;

// ─── CouponShowCoroutine ───────────────────────────────────────────
/**
 * Coroutine that shows the golden egg popup for the given coupon.
 */
public final class CouponShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.fragment.app.FragmentActivity fragment;
    /**
     * Caller awaiting the popup's Boolean outcome; it may be null when the lookup was started
     * without one.
     */
    public final Continuation<Boolean> continuation;
    public final CouponInfo info;

    public CouponShowCoroutine(androidx.fragment.app.FragmentActivity fragment,
                               Continuation<? super Boolean> continuation,
                               CouponInfo info,
                               Continuation<? super CouponShowCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment     = fragment;
        this.continuation = (Continuation<Boolean>) continuation;
        this.info         = info;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // create builds a fresh instance carrying the same activity, continuation and coupon,
        // since each coroutine run needs its own state object.
        Continuation<Boolean> continuation = this.continuation;
        return (Continuation<Unit>) (Continuation) new CouponShowCoroutine(fragment, continuation, info, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CouponShowCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was started with a failed result, before any UI work happens.
        ResultKt.throwOnFailure(obj);
        GoldenEggPopup.showGoldenEggPopup(
                fragment,
                continuation,
                info
        );
        return Unit.INSTANCE;
    }
}

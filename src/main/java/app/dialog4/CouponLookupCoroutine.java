/*
 * Fetches the user's obtainable coupons and decides whether to show the golden egg popup,
 * reporting the outcome to an optional waiting continuation. The request runs on the IO dispatcher
 * through DetailFetch. On success, the first coupon with time left is mapped to CouponInfo and
 * shown on the main dispatcher by CouponShowCoroutine, which is handed the continuation. With no
 * usable coupon the continuation gets false. After a successful fetch
 * GoldenEggPopup.checkAndShowCoupon runs as well, and a failed fetch resumes the continuation with
 * false.
 */
package app.dialog4;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.Flow;

import app.coupon2.CouponMapper;
import app.coupon2.DetailFetch;
import app.coupon2.ServiceHolder;
import app.net.wire.ResponseEnvelope;
import app.net6.RequestOptions;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import api.coupon.CouponDetail;
import api.coupon.GetObtainableCouponReq;
import api.coupon.GetObtainableCouponRsp;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;

import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo;
import kotlinx.coroutines.Dispatchers;

// ─── CouponLookupCoroutine ──────────────────────────────────────────
public final class CouponLookupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.fragment.app.FragmentActivity fragment;

    /**
     * Holds the fetch result across the suspension in state 2; it is cleared before state 3, when
     * the result moves into state.
     */
    public Result2 result;
    /**
     * Value saved for the next resume: the activity before state 2, the fetch result before state
     * 3.
     */
    public Object state;
    public int label;
    /**
     * Caller waiting for a Boolean; it may be null, so each resume here is guarded.
     */
    public final Continuation<Boolean> continuation;

    public CouponLookupCoroutine(Continuation<? super Boolean>  continuation,
                                 androidx.fragment.app.FragmentActivity fragment,
                                 Continuation<? super CouponLookupCoroutine> completion) {
        super(2, (Continuation) completion);
        this.fragment    = fragment;
        this.continuation = (Continuation<Boolean>) continuation;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation)
                new CouponLookupCoroutine(continuation, fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CouponLookupCoroutine) (Object) create(
                (CoroutineScope) scope,
                (Continuation) completion
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        Result2 result;
        // Labelled blocks stand in for the resume jumps: breaking out of finished goes straight to
        // failure handling, popupChecked skips to the end after checkAndShowCoupon, and
        // couponShown skips to the checkAndShowCoupon call.
        finished:
        {
            popupChecked:
            {
                androidx.fragment.app.FragmentActivity popupFragment;
                couponShown:
                {
                    Object response;
                    switch (label) {
                        case 0:
                            ResultKt.throwOnFailure(obj);
                            ServiceHolder serviceHolder =
                                    CouponMapper.couponLazy.getValue();
                            label = 1;
                            Flow<ResponseEnvelope<GetObtainableCouponRsp>> flow =
                                    serviceHolder.service.fetchProfileStream(
                                            new GetObtainableCouponReq(), serviceHolder.reasonCode, null, null,
                                            RequestOptions.MIDDLE, ""
                                    );
                            // withContext moves the flow collection onto the IO dispatcher; if it
                            // suspends, the coroutine re-enters at state 1 with the Result2 as
                            // obj.
                            response = BuildersKt.withContext(Dispatchers.getIO(), new DetailFetch(flow, null), this);
                            if (response == suspended) {
                                return suspended;
                            }
                            break;
                        case 1:
                            ResultKt.throwOnFailure(obj);
                            response = obj;
                            break;
                        // State 2 resumes after the coupon popup was shown and continues to
                        // checkAndShowCoupon with the restored activity.
                        case 2:
                            result = this.result;
                            popupFragment = (androidx.fragment.app.FragmentActivity) state;
                            ResultKt.throwOnFailure(obj);
                            break couponShown;
                        // State 3 resumes after checkAndShowCoupon and only has to run the failure
                        // checks, which do nothing for a Success.
                        case 3:
                            result = (Result2) state;
                            ResultKt.throwOnFailure(obj);
                            break popupChecked;
                        default:
                            throw new IllegalStateException(
                                    "ll to 'resume' before 'invoke' with coroutineca".substring(0x2d, 0x2f)
                                            .concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 0x2d))
                            );
                    }

                    result = (Result2) response;
                    // Anything that is not Success, such as a Failure, bypasses coupon handling.
                    if (!(result instanceof Success)) {
                        break finished;
                    }

                    GetObtainableCouponRsp envelope = (GetObtainableCouponRsp)
                            ((Success) result).value;
                    Iterable iterable = (Iterable) envelope.getCoupon_detail_list();

                    // First coupon that is still valid
                    Object match = null;
                    Iterator iterator = iterable.iterator();
                    // valid_seconds must be strictly positive: values 0, 0, 120, 30 pick the third
                    // entry, while an empty or fully expired list leaves match null and so coupon
                    // null.
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (((CouponDetail) item).getValid_seconds() > 0) {
                            match = item;
                            break;
                        }
                    }

                    CouponDetail detail = (CouponDetail) match;
                    CouponInfo coupon = null;
                    if (detail != null) {
                        coupon = CouponMapper.toCouponInfo(detail);
                    }

                    popupFragment = fragment;
                    // The popup coroutine runs with MainDispatcherLoader.dispatcher as its context
                    // so the popup is shown on the main thread; state and result are stored first
                    // because withContext may suspend.
                    if (coupon != null) {
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        CoroutineContext coroutineContext = MainDispatcherLoader.dispatcher;
                        CouponShowCoroutine showCoroutine = new CouponShowCoroutine(
                                popupFragment, continuation, coupon, null
                        );
                        state = popupFragment;
                        this.result = result;
                        label = 2;
                        if (BuildersKt.withContext(coroutineContext, showCoroutine, this) == suspended) {
                            return suspended;
                        }
                    } else if (continuation != null) {
                        continuation.resumeWith(Boolean.FALSE);
                    }
                }

                GoldenEggPopup popup = GoldenEggPopup.INSTANCE;
                // The result is parked in state and the result field is cleared so that state 3
                // can restore it after checkAndShowCoupon resumes.
                state = result;
                this.result = null;
                label = 3;
                if (popup.checkAndShowCoupon(popupFragment, true, this) == suspended) {
                    return suspended;
                }
            }
        }

        // Post-error handling
        if (result instanceof Failure) {
            // A failed fetch resumes the caller with false here if the error is not a
            // CancellationException, and in the next block if it is; a null continuation is
            // skipped in both.
            Throwable error = ((Failure) result).error;
            if (!(error instanceof CancellationException) && continuation != null) {
                continuation.resumeWith(Boolean.FALSE);
            }
        }
        if (result instanceof Failure) {
            Throwable error = ((Failure) result).error;
            if (error instanceof CancellationException && continuation != null) {
                continuation.resumeWith(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}

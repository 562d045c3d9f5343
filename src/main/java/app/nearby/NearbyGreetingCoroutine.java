/*
 * Coroutine that starts the payment flow for the NearbyGreeting scene. It passes the stored
 * activity, the list fragment's searchKey and a new PayExtraInfo, and suspends until
 * PayLauncher.awaitPayResult completes. The state field is 0 on the first entry and 1 on a resume
 * after that call. Any other value throws an IllegalStateException. The payment outcome is
 * discarded, and the coroutine returns Unit on both paths.
 */
package app.nearby;

import androidx.fragment.app.FragmentActivity;

import app.gift7.PayLauncher;
import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;

public final class NearbyGreetingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    /**
     * Despite the field name, this holds the activity that the payment flow is started from.
     */
    public final FragmentActivity fragment;
    /**
     * Despite the field name, this holds the nearby list fragment, which is read only for its
     * searchKey.
     */
    public final NearByListFragment request;

    public NearbyGreetingCoroutine(FragmentActivity activity, NearByListFragment nearByListFragment, Continuation<? super NearbyGreetingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = activity;
        this.request = nearByListFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NearbyGreetingCoroutine(this.fragment, this.request, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NearbyGreetingCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                String obj2 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(obj2);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            EventScene eventScene = EventScene.NearbyGreeting;
            // searchKey is read once, at launch, so later changes to the fragment's key do not
            // affect this payment.
            String str = this.request.searchKey;
            // The state is set to 1 before awaiting, so the resume skips the launch and only
            // rethrows a failure.
            this.state = 1;
            if (PayLauncher.awaitPayResult(this.fragment, eventScene, str, new PayExtraInfo(), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}

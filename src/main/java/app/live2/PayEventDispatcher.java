/*
 * Main-thread step after a payment attempt from PayGuideActivity. A paid result closes the
 * activity, while an unpaid one reopens the pay fragment with the activity's scene, target uid and
 * extra info. It never suspends, so one invokeSuspend call does all its work.
 */
package app.live2;

import app.telnerix.ui.PayGuideActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;

import app.gift7.PayLauncher;

public final class PayEventDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PayGuideActivity activity;
    /**
     * Outcome passed in from PayEventCoroutine. create copies it, together with the activity, into
     * each new instance.
     */
    public final boolean paid;

    public PayEventDispatcher(boolean paid, PayGuideActivity activity, Continuation<? super PayEventDispatcher> completion) {
        super(2, (Continuation) completion);
        this.paid = paid;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new PayEventDispatcher(this.paid, this.activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PayEventDispatcher) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean paid = this.paid;
        PayGuideActivity payGuideActivity = this.activity;
        if (paid) {
            payGuideActivity.finish();
            return Unit.INSTANCE;
        }
        EventScene scene = payGuideActivity.getScene();
        // Unlike in PayEventCoroutine, the target uid is passed as returned, so it may be null
        // here.
        String targetUid = payGuideActivity.getTargetUid();
        PayExtraInfo extraInfo = payGuideActivity.extraInfo;
        PayLauncher.showPayFragment(payGuideActivity, scene, targetUid, extraInfo == null ? null : extraInfo);
        return Unit.INSTANCE;
    }
}

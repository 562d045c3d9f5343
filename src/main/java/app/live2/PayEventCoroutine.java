/*
 * Runs the payment flow for a PayGuideActivity as a suspend lambda with two suspension points.
 * First it asks PaymentManager to launch a payment with the activity's scene, target uid and extra
 * info, then waits for a Boolean result. Next it switches to the main dispatcher and hands that
 * result to PayEventDispatcher, which decides what the activity shows next. label records which
 * step a resumption continues from.
 */
package app.live2;

import app.telnerix.ui.PayGuideActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import com.jalsazo.lib.ralratia.ServiceLocator;

import jalsazo.camvideo.live.lib_commons.model.PayExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;

import app.pay.PaymentManager;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class PayEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Carried into every copy made by create, so each run works on the same activity.
     */
    public final PayGuideActivity activity;

    public PayEventCoroutine(PayGuideActivity activity, Continuation<? super PayEventCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new PayEventCoroutine(this.activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PayEventCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PayGuideActivity payGuideActivity = this.activity;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                PaymentManager service = (PaymentManager) ServiceLocator.get(PaymentManager.class);
                EventScene scene = payGuideActivity.getScene();
                String value = payGuideActivity.getTargetUid();
                // A null target uid is sent as an empty string.
                String targetUid = value == null ? "" : value;
                PayExtraInfo extraInfo = payGuideActivity.extraInfo;
                PayExtraInfo info = extraInfo == null ? null : extraInfo;
                // Set before launchPayment so that a resumption after suspension enters case 1 and
                // reads the payment outcome from obj.
                this.label = 1;
                obj = service.launchPayment(payGuideActivity, scene, targetUid, info, this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            // Resuming after withContext only needs to rethrow a failure, since the main-thread
            // work has already run.
            case 2:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                        .concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
        // The payment result is unboxed here as the paid flag.
        boolean paid = (Boolean) obj;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        PayEventDispatcher block = new PayEventDispatcher(paid, payGuideActivity, null);
        // With label 2, a resumption after the main-thread block ends the coroutine instead of
        // launching another payment.
        this.label = 2;
        if (BuildersKt.withContext(mainDispatcher, block, this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Unit.INSTANCE;
    }
}

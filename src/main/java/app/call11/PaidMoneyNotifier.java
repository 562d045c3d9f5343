/*
 * Runs as a coroutine body on the main dispatcher, started by SpecieRefreshCoroutine with the
 * Specie from a successful replyReward response. It logs one analytics event and then shows a
 * short toast whose text is the R.string.rq7 resource formatted with the specie increment. It
 * never suspends and returns Unit after the toast.
 */
package app.call11;

import app.analytics4.EventLogger;

import app.config13.ResourceUtils;
import app.config13.ToastUtil;

import kotlin.Lazy;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.pay.Specie;

public final class PaidMoneyNotifier extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Specie $specie;

    public PaidMoneyNotifier(Specie specie, Continuation<? super PaidMoneyNotifier> continuation) {
        super(2, (Continuation) continuation);
        this.$specie = specie;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PaidMoneyNotifier(this.$specie, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PaidMoneyNotifier) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The event name is put together from two substrings of one literal, with characters 19
        // and 20 placed before characters 0 to 18.
        EventLogger.sendDefault$default(new EventLogger("chor_get_paid_moneyan".substring(19, 21) + "chor_get_paid_moneyan".substring(0, 19)), false, 3);
        Lazy lazyValue = ToastUtil.INSTANCE.getMainLooper();
        // A null $specie throws here, and that exception comes out of withContext in
        // SpecieRefreshCoroutine, whose catch ends the whole sequence.
        String specieIncr = this.$specie.getSpecieIncr();
        // A null increment is shown as "0", the only format argument the string resource receives.
        Object[] objArr = {specieIncr == null ? "0" : specieIncr};
        ToastUtil.showShort(ResourceUtils.getString(R.string.rq7, objArr));
        return Unit.INSTANCE;
    }
}

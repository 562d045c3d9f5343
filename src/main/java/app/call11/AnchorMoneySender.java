/*
 * Runs as a coroutine body that reads the captured user's money totals and posts one
 * AnchorMoneyCmd on the EventBus, then completes without ever suspending. SpecieRefreshCoroutine
 * starts it through withContext on the main dispatcher once a refetched UserInfo is non-null.
 * create builds a fresh instance holding the same user for each new continuation, and invoke runs
 * that instance's body at once.
 */
package app.call11;

import app.bus.EventBus;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.msg.nimsdk.customcmd.AnchorMoneyCmd;

import strings.StringDecoder;

public final class AnchorMoneySender extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final UserInfo $userInfo;

    public AnchorMoneySender(UserInfo userInfo, Continuation<? super AnchorMoneySender> continuation) {
        super(2, (Continuation) continuation);
        this.$userInfo = userInfo;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AnchorMoneySender(this.$userInfo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AnchorMoneySender) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, so nothing is posted in that
        // case.
        ResultKt.throwOnFailure(result);
        String todaySpecie;
        String cash;
        // Today's species and cash fall back to a decoded default when null, while total species
        // and silver beans are passed through as returned and the fifth argument is always empty.
        EventBus.post(new AnchorMoneyCmd(StringDecoder.decode("0"), this.$userInfo.getTotalSpecie(),
                (todaySpecie = this.$userInfo.getTodaySpecie()) == null ? StringDecoder.decode("0") : todaySpecie,
                (cash = this.$userInfo.getCash()) == null ? StringDecoder.decode("0") : cash, "", this.$userInfo.getSilverBeans()));
        return Unit.INSTANCE;
    }
}

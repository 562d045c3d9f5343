/*
 * Coroutine body that pushes a coin amount to the UI side: it sets UserManager's display coins,
 * posts an InUpdateEvent with the same amount on EventBus, then finishes with Unit.
 * CoinBalanceRepository.refreshCoins runs it on the main dispatcher. create copies only the
 * amount, so the scope argument is dropped.
 */
package app.user3;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import app.event4.InUpdateEvent;

import app.bus.EventBus;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

// 协程: 代币余额发布
public final class CoinBalancePublisher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int amount;

    public CoinBalancePublisher(int amount, Continuation<? super CoinBalancePublisher> cont) {
        super(2, (Continuation) cont);
        this.amount = amount;
    }

    @Override
    public final Object invokeSuspend(Object a) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(a);
        UserManager.instance.getClass();
        // The display value is set before the event is posted, so it already holds the new amount
        // when the event goes out.
        UserManager.setDisplayCoins(amount);
        EventBus eventBus = EventBus.INSTANCE;
        EventBus.post(new InUpdateEvent(amount));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cont) {// 内部方法 创建协程
        return (Continuation<Unit>) (Continuation) new CoinBalancePublisher(amount, (Continuation) cont);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {// 内部方法  调用协程
        return ((CoinBalancePublisher) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}

package app.user3;

import continuations.SuspendLambda;

import coroutines.CoroutineScope;

import coroutinesapi.Continuation2;

import app.event4.InUpdateEvent;

import eventbus.EventBus;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import stdlib.ResultKt;
import stdlib.Unit;

// 协程: 代币余额发布
public final class CoinBalancePublisher extends SuspendLambda implements Function2 {

    public final int amount;

    /**
     * The balance to publish is captured at construction, and create copies it into each new
     * instance.
     */
    public CoinBalancePublisher(int amount, Continuation2<? super CoinBalancePublisher> cont) {
        super(2, (Continuation2) cont);
        this.amount = amount;
    }

    @Override
    public final Object invokeSuspend(Object a) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(a);
        // Forces the UserManager instance to be initialised before the static setter is called.
        UserManager.instance.getClass();
        UserManager.setDisplayCoins(amount);
        EventBus eventBus = EventBus.INSTANCE;
        // The stored display coins are set before the update event is posted, so listeners that
        // read UserManager see the new value.
        EventBus.post(new InUpdateEvent(amount));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> cont) {// 内部方法 创建协程
        return (Continuation2<Unit>) (Continuation2) new CoinBalancePublisher(amount, (Continuation2) cont);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {// 内部方法  调用协程
        return ((CoinBalancePublisher) (Object) create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }
}

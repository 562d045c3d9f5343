/*
 * Coroutine body that creates a new CoinBalanceRepository and suspends on its refreshCoins,
 * finishing with Unit whatever balance comes back. Because each run uses a fresh repository, its
 * cachedCoins starts at -1. A successful fetch therefore sends the balance-change analytics event
 * unless the fetched value is itself -1.
 */
package app.user3;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

// 协程: 刷新代币
public final class CoinRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public CoinRefreshJob() {
        super(0);
        throw null;
    }

    public CoinRefreshJob(int arity, Continuation cont) {
        super(arity, cont);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 starts the refresh. Label 1 is the resume after refreshCoins suspended, where
        // only a failure is rethrown.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                CoinBalanceRepository coinBalanceRepository = new CoinBalanceRepository();
                this.label = 1;
                if (coinBalanceRepository.refreshCoins(this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> obj2) {// 协程内部方法: 创建
        // create passes arity 2 and the completion only; the scope argument is dropped.
        Continuation j = new CoinRefreshJob(2, obj2);
        return (Continuation<Unit>) j;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {// 协程内部方法: 调用
        return ((CoinRefreshJob) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}

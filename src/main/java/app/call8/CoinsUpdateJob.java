/*
 * Asks a new CoinBalanceRepository to refresh the coin balance, wraps the returned amount in an
 * InUpdateEvent, and hands it to the captured CoinBalanceHolder through onCoinsUpdate. Errors from
 * the refresh are not caught here and propagate out of the coroutine.
 */
package app.call8;

import app.user3.CoinBalanceRepository;
import app.event4.InUpdateEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CoinsUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Receiver of the update event, captured when the job is built and carried into every copy
     * that create makes.
     */
    public final CoinBalanceHolder $listener;

    public CoinsUpdateJob(CoinBalanceHolder listener, Continuation<? super CoinsUpdateJob> $completion) {
        super(2, (Continuation) $completion);
        this.$listener = listener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new CoinsUpdateJob(this.$listener, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CoinsUpdateJob) (Object) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object coins;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                CoinBalanceRepository repo = new CoinBalanceRepository();
                this.label = 1;
                // The balance may come back directly, or after a suspension it arrives in case 1
                // as $result.
                coins = repo.refreshCoins(this);
                if (coins == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure($result);
                coins = $result;
                break;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }
        // A null balance sends no event; a result that is not an Integer would fail this cast.
        Integer ic = (Integer) coins;
        if (ic != null) {
            int amount = ic.intValue();
            InUpdateEvent event = new InUpdateEvent(amount);
            this.$listener.onCoinsUpdate(event);
        }
        return Unit.INSTANCE;
    }
}

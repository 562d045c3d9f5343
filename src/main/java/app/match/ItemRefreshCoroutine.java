package app.match;

import async.CoroutineScope;
import core.Results;
import core.Unit;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import app.dordario.VelvoToPhotoAdapter;
import random.SamplingConfig;
import ranges.GridSpanCalculator;
import ranges.IntRangeSpec;

public final class ItemRefreshCoroutine extends SuspendLambda implements Function2 {
    public final VelvoToPhotoAdapter adapter;

    public ItemRefreshCoroutine(VelvoToPhotoAdapter velvoToPhotoAdapter, Continuation<? super ItemRefreshCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.adapter = velvoToPhotoAdapter;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ItemRefreshCoroutine(this.adapter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons uVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(obj);
        VelvoToPhotoAdapter velvoToPhotoAdapter = this.adapter;
        IntRangeSpec intRangeSpecIntRange = GridSpanCalculator.intRange(0, velvoToPhotoAdapter.getItemCount());
        velvoToPhotoAdapter.notifyItemChanged(GridSpanCalculator.randomInt(SamplingConfig.Default, intRangeSpecIntRange));
        return Unit.INSTANCE;
    }
}

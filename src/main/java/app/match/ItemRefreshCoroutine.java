/*
 * One-shot suspend lambda that PeriodicRefreshCoroutine runs on the main dispatcher. It picks a
 * random position in the VelvoToPhotoAdapter and calls notifyItemChanged for it, so that one row
 * is redrawn. It never suspends, so it needs no label and completes on its first entry.
 */
package app.match;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dordario.VelvoToPhotoAdapter;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;

public final class ItemRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((ItemRefreshCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons uVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        VelvoToPhotoAdapter velvoToPhotoAdapter = this.adapter;
        // until(0, count) is the half-open range 0 to count-1, so with 5 items the position is 0
        // to 4. With zero items the range is empty and random throws NoSuchElementException.
        IntRange intRangeSpecIntRange = RangesKt.until(0, velvoToPhotoAdapter.getItemCount());
        velvoToPhotoAdapter.notifyItemChanged(RangesKt.random(intRangeSpecIntRange, Random.Default));
        return Unit.INSTANCE;
    }
}

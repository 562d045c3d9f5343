/*
 * Suspend lambda that alternates random delays with single-item refreshes of a
 * VelvoToPhotoAdapter. Its label records the resume point: 0 on first entry, 1 after a delay and 2
 * after a refresh. The refresh is delegated to ItemRefreshCoroutine through withContext on the
 * main dispatcher, so only that step leaves the caller's dispatcher. No exceptions are caught, so
 * cancellation or a failed refresh ends the loop and propagates.
 */
package app.match;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dordario.VelvoToPhotoAdapter;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.ranges.LongRange;
import kotlinx.coroutines.CoroutineDispatcher;

public final class PeriodicRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final VelvoToPhotoAdapter adapter;

    public PeriodicRefreshCoroutine(VelvoToPhotoAdapter velvoToPhotoAdapter, Continuation<? super PeriodicRefreshCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.adapter = velvoToPhotoAdapter;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PeriodicRefreshCoroutine(this.adapter, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PeriodicRefreshCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Waits two to three seconds, then keeps refreshing a random item on the main thread while items exist.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons uVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 jumps past the initial delay straight into the loop. Label 2 falls through to
        // the initial-delay code, so after a refresh it waits again before the next iteration.
        resumed:
        {
            if (i != 0) {
                if (i == 1) {
                    ResultKt.throwOnFailure(obj);
                    break resumed;
                }
                if (i != 2) {
                    throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
                }
            }
            ResultKt.throwOnFailure(obj);
            // LongRange(2000, 3000) includes both ends, so the wait is any whole number of
            // milliseconds from 2000 to 3000.
            LongRange longRangeSpec = new LongRange(2000L, 3000L);
            long jRandomLong = RangesKt.random(longRangeSpec, Random.Default);
            this.label = 1;
            if (DelayKt.delay(jRandomLong, this) == uVar) {
                return uVar;
            }
        }
        long jRandomLong2;
        do {
            VelvoToPhotoAdapter velvoToPhotoAdapter = this.adapter;
            // When keys is empty the refresh is skipped, but the loop still waits before checking
            // again.
            if (velvoToPhotoAdapter.keys.size() > 0) {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // MainDispatcherLoader.dispatcher is the main dispatcher loaded by
                // kotlinx.coroutines, so the adapter is touched on the main thread.
                CoroutineDispatcher main = MainDispatcherLoader.dispatcher;
                ItemRefreshCoroutine itemRefreshCoroutine = new ItemRefreshCoroutine(velvoToPhotoAdapter, null);
                this.label = 2;
                // If withContext completes without suspending, the loop goes straight on to the
                // next delay.
                if (BuildersKt.withContext(main, itemRefreshCoroutine, this) == uVar) {
                    return uVar;
                }
            }
            LongRange longRangeSpec2 = new LongRange(2000L, 3000L);
            jRandomLong2 = RangesKt.random(longRangeSpec2, Random.Default);
            this.label = 1;
        } while (DelayKt.delay(jRandomLong2, this) != uVar);
        // Returned only when a delay suspends; resumption re-enters with label 1 at the top of the
        // loop.
        return uVar;
    }
}

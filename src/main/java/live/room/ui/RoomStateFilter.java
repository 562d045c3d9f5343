/*
 * Predicate used with FlowKt.first. create stores each emitted boolean in Z$0, and invokeSuspend
 * returns it unchanged, so first completes at the first true value. It never suspends.
 */
package live.room.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RoomStateFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;

    /**
     * This constructor always throws after super, so working instances come only from the
     * two-argument constructor.
     */
    public RoomStateFilter() {
        super(0);
        throw null;
    }

    public RoomStateFilter(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        final RoomStateFilter roomStateFilter = new RoomStateFilter(2, continuation);
        // Unboxes the value, so a null element would throw.
        roomStateFilter.Z$0 = (boolean) value;
        return (Continuation<Unit>) (Continuation) roomStateFilter;
    }

    @Override
    public final Object invoke(final Object b, final Object continuation) {
        final boolean booleanValue = (Boolean) b;
        final Continuation completion = (Continuation) continuation;
        // Each element is re-boxed and tested on its own fresh instance, so tests never share Z$0.
        return ((RoomStateFilter) (Object) this.create(Boolean.valueOf(booleanValue), completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // Returns the stored boolean; true is what stops first.
        return this.Z$0;
    }
}

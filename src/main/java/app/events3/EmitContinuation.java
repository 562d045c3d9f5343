/*
 * Suspend lambda that publishes one value to a bus's MutableSharedFlow and finishes with Unit,
 * returning the suspended marker instead whenever emit suspends.
 */
package app.events3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EmitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before emitting and 1 once emit has started; any other value throws when the lambda is
     * resumed.
     */
    public int label;
    public final EventBus2<Object> bus;

    public final Object value;

    public EmitContinuation(EventBus2<Object> bus, Object value, Continuation<? super EmitContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.bus = bus;
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies bus and value into a fresh instance bound to the given continuation; the first
        // argument is ignored.
        return (Continuation<Unit>) (Continuation) new EmitContinuation(bus, value, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((EmitContinuation) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // On a resume after a suspended emit, any failure from emit is rethrown here.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            MutableSharedFlow<Object> flow = bus.events;
            // Set before emit so that, if emit suspends, the resume takes the label-1 branch and
            // only returns Unit.
            this.label = 1;
            if (flow.emit(value, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}

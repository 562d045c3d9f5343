/*
 * Adapts a downstream FlowCollector so that each LinkedHashMap emitted upstream reaches it as a
 * list of the map's values, in the map's iteration order. emit is a resumable state machine with
 * three outcomes. At label 0 it converts the map and forwards the list. At label 1 it is resuming
 * after the downstream emit suspended. Any other label throws. ContactListFlow creates one of
 * these wrappers per collect call.
 */
package app.recent;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Collector that maps map values to a list on collection.
 */
public final class ContactListCollector<T> implements FlowCollector {
    public final FlowCollector collector;

    public ContactListCollector(FlowCollector collector) {
        this.collector = collector;
    }

    /**
     * Emits the map values as a list.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        final class EmitContinuation extends ContinuationImpl {
            public Object result;
            public int label;

            public EmitContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object r) {
                this.result = r;
                this.label |= Integer.MIN_VALUE;
                return ContactListCollector.this.emit(null, this);
            }
        }

        EmitContinuation state;
        // The incoming continuation is reused only when it is this local class and carries the
        // sign bit that invokeSuspend sets; subtracting the bit restores the plain label. Any
        // other continuation belongs to the caller, so a fresh state wraps it.
        if (EmitContinuation.class.isInstance(continuation) && (((EmitContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (EmitContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new EmitContinuation(continuation);
        }

        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        Object emitResult;
        // Label 1 means the downstream emit suspended and has now resumed, so only a failure is
        // rethrown before completing.
        if (label != 0) {
            if (label == 1) {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            StringBuilder stringBuilder = new StringBuilder("ca");
            stringBuilder.append("ll to 'resume' before 'invoke' with coroutine");
            throw new IllegalStateException(stringBuilder.toString());
        }
        ResultKt.throwOnFailure(result);
        // The cast requires upstream to emit LinkedHashMap values; any other value throws
        // ClassCastException.
        Collection values = ((LinkedHashMap) value).values();
        // The label is set before the downstream emit so that a suspended emit re-enters the
        // label-1 branch instead of converting again.
        state.label = 1;

        List list = CollectionsKt.toList(values);
        emitResult = collector.emit(list, (Continuation) state);
        return emitResult == suspended ? suspended : Unit.INSTANCE;
    }
}

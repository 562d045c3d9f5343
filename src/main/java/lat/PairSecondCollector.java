/*
 * Flow collector that treats each upstream element as a Pair and emits its second value to the
 * downstream collector, suspending while downstream suspends. emit keeps its resume point in an
 * EmitContinuation. A resumed call therefore continues after the downstream emit instead of
 * sending the value again.
 */
package lat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Pair;

/**
 * Collector that emits the second value of each Pair downstream.
 */
public final class PairSecondCollector extends Object implements FlowCollector {

    public final FlowCollector downstream;

    public PairSecondCollector(FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Keeps label and result across a suspension of the downstream emit.
        final class EmitContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public EmitContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                // Setting the sign bit marks a resume, so the re-entered emit reuses this
                // continuation instead of wrapping it again.
                this.label |= Integer.MIN_VALUE;
                return PairSecondCollector.this.emit(null, this);
            }
        }

        // Reuse the continuation when resuming, otherwise start a new one
        EmitContinuation flowCollector;
        if (continuation instanceof EmitContinuation) {
            flowCollector = (EmitContinuation) continuation;
            int label = flowCollector.label;
            // The bit is cleared before use. If the bit is not set, even a passed-in
            // EmitContinuation is wrapped, so a fresh call starts at label 0.
            if ((label & Integer.MIN_VALUE) != 0) {
                flowCollector.label = label - Integer.MIN_VALUE;
            } else {
                flowCollector = new EmitContinuation(continuation);
            }
        } else {
            flowCollector = new EmitContinuation(continuation);
        }
        Object objInvokeSuspend = flowCollector.result;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (flowCollector.label) {
            case 0:
                ResultKt.throwOnFailure(objInvokeSuspend);
                // A non-Pair element fails with ClassCastException, and a null element fails with
                // NullPointerException.
                Object value = ((Pair) obj).getSecond();
                // label is set to 1 before emitting, so a resume only checks the result and
                // returns Unit.
                flowCollector.label = 1;
                if (this.downstream.emit(value, flowCollector) == obj2) {
                    return obj2;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(objInvokeSuspend);
                break;
            default:
                // Operator precedence makes this 47 - (2 % 47) = 45.
                int split = 47 - 2 % 47;
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head));
        }
        return Unit.INSTANCE;
    }
}

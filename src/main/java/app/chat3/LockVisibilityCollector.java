/*
 * Maps each ScreenState from an upstream flow to a Boolean that is true only when unpaidBehavior
 * is LockMode.ShowLock, and emits it to the downstream collector. When downstream suspends, emit
 * returns the suspension marker. Later an EmitContinuation calls emit again with label 1, which
 * only checks the result and returns Unit. Labels 0 and 1 are the only valid steps.
 */
package app.chat3;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.chat5.ScreenState;
import app.chat5.LockMode;

public final class LockVisibilityCollector implements FlowCollector {
    public final FlowCollector downstream;

    public LockVisibilityCollector(final FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation2) {
        // Continuation that re-enters emit after the downstream collector suspended
        final class EmitContinuation extends ContinuationImpl {
            /**
             * The top bit marks a resume call; the low bits hold the step, 0 or 1.
             */
            public int label;
            public Object result;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the top bit tells the next emit call that this frame is being resumed
                // rather than passed in from another caller.
                label |= 0x80000000;
                return LockVisibilityCollector.this.emit(null, this);
            }
        }
        EmitContinuation anon;
        if (continuation2 instanceof EmitContinuation) {
            anon = (EmitContinuation) continuation2;
            // Only a frame with the flag set is reused; its flag is cleared so the step value
            // reads as 1. Otherwise a new frame wraps the caller's continuation.
            if ((anon.label & Integer.MIN_VALUE) != 0) {
                anon.label -= Integer.MIN_VALUE;
            } else {
                anon = new EmitContinuation(continuation2);
            }
        } else {
            anon = new EmitContinuation(continuation2);
        }
        final Object result = anon.result;
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = anon.label;
        Object obj;
        if (label != 0) {
            if (label != 1) {
                // The % binds first: 2 % 47 is 2, so splitAt is 45.
                int splitAt = 47 - 2 % 47;
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, splitAt);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(splitAt, 47).concat(head);
                throw new IllegalStateException(message);
            }
            // On resume the Boolean was already delivered, so only a failure from downstream
            // remains to surface.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // The cast assumes upstream emits only ScreenState; any other type throws
            // ClassCastException.
            final boolean equal = (((ScreenState) o).unpaidBehavior == LockMode.ShowLock);
            anon.label = 1;
            obj = this.downstream.emit(equal, anon);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

}

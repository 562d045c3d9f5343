/*
 * Flow collector that maps each ScreenState to a Boolean, true when unpaidBehavior is
 * LockMode.ShowLock, and forwards it downstream. The nested EmitContinuation holds the label and
 * result when the downstream emit suspends. When resumed, it calls emit again with the sign bit of
 * label set, so emit reuses it and finishes instead of wrapping it anew.
 */
package app.chat.inputpanel;

import app.chat5.LockMode;
import app.chat5.ScreenState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class LockStateFilter<T> implements kotlinx.coroutines.flow.FlowCollector {
    public final FlowCollector downstream;

    public LockStateFilter(FlowCollector flowCollector) {
        this.downstream = flowCollector;
    }

    @Override
    public final Object emit(Object state, Continuation continuation) {
        final class EmitContinuation extends ContinuationImpl {

            int label;
            Object result;

            EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                // The sign bit marks a re-entry. The null state is safe because the label 1 path
                // never reads state.
                this.label |= Integer.MIN_VALUE;
                return LockStateFilter.this.emit(null, this);
            }
        }

        EmitContinuation emitContinuation;
        resume: {
            // Reuse happens only for this class with the flag set; the flag is cleared first, and
            // any other continuation gets wrapped.
            if (EmitContinuation.class.isInstance(continuation)) {
                emitContinuation = (EmitContinuation) continuation;
                int label = emitContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    emitContinuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            emitContinuation = new EmitContinuation(continuation);
        }
        Object obj = emitContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = emitContinuation.label;
        if (i != 0) {
            // Labels other than 0 or 1 throw IllegalStateException.
            if (i != 1) {
                int split = 47 - 2 % 47;
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            ScreenState screenState = (ScreenState) state;
            emitContinuation.label = 1;
            // If downstream suspends, the suspended marker is returned and the work finishes on
            // resume.
            if (this.downstream.emit(screenState.unpaidBehavior == LockMode.ShowLock, emitContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}

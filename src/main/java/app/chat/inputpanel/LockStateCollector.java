/*
 * Maps each ScreenState to a Boolean that is true only when unpaidBehavior is LockMode.ShowLock,
 * and forwards it to downstream. emit is a two-label suspend state machine: label 0 computes and
 * emits the value, and label 1 resumes after downstream has suspended. PanelVisibilityCoroutine
 * places it in front of VisibilityCollector.
 */
package app.chat.inputpanel;

import kotlin.coroutines.Continuation;

import app.chat5.LockMode;
import app.chat5.ScreenState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.ResultKt;
import kotlin.Unit;

public final class LockStateCollector implements FlowCollector {
    /**
     * Receives only the Boolean lock flags.
     */
    public final FlowCollector downstream;

    public LockStateCollector(FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation completion) {
        // Continuation for emit: invokeSuspend stores the result and sets the sign bit of label,
        // then calls emit again.
        final class LockStateContinuation extends ContinuationImpl {
            public int label;
            public Object result;
            public LockStateContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                // Example: label 1 becomes 1 | MIN_VALUE, which is -2147483647; emit sees the bit
                // set and subtracts MIN_VALUE to get back to 1.
                this.label |= Integer.MIN_VALUE;
                return LockStateCollector.this.emit(null, this);
            }
        }

        LockStateContinuation lockStateContinuation;
        // Reuse the continuation when resuming, otherwise start a new one.
        l1:
        {
            if (completion instanceof LockStateContinuation) {
                lockStateContinuation = (LockStateContinuation) completion;
                int i = lockStateContinuation.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    lockStateContinuation.label = i - Integer.MIN_VALUE;
                    break l1;
                }
            }
            lockStateContinuation = new LockStateContinuation(completion);
        }
        // On a first call this is null; on a resume it holds the outcome of downstream.emit.
        Object obj2 = lockStateContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = lockStateContinuation.label;
        if (i2 == 0) {
            ResultKt.throwOnFailure(obj2);
            // Throws ClassCastException if the upstream value is not a ScreenState; on resume obj
            // is null but is not read in that branch.
            Boolean valueOf = Boolean.valueOf(((ScreenState) obj).unpaidBehavior == LockMode.ShowLock);

            // Label 1 is set before the downstream call, so a suspension resumes in the second
            // branch and does not emit again.
            lockStateContinuation.label = 1;
            if (this.downstream.emit(valueOf, lockStateContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i2 == 1) {
            ResultKt.throwOnFailure(obj2);
        } else {
            // % binds tighter than -, so i3 is 47 - 2 = 45; the error message is reassembled from
            // substrings split at that index.
            int i3 = 47 - 2 % 47;
            String substring2 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i3);
            throw new IllegalStateException(("ll to 'resume' before 'invoke' with coroutineca".substring(i3, 47) + substring2).toString());
        }
        return Unit.INSTANCE;
    }
}

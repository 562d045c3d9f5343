/*
 * FlowCollector that turns each emitted Map into whether it contains targetKey and forwards that
 * Boolean downstream. emit is a suspending state machine: label 0 does the lookup and the
 * downstream emit, and label 1 resumes after a suspended downstream emit. EmitContinuation keeps
 * the label and the resume result between those two calls.
 */
package app.config13;

import java.util.Map;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * 键存在性检查收集器
 */
public final class KeyPresenceCollector<T> implements FlowCollector {
    public final FlowCollector downstream;
    public final String targetKey;

    public KeyPresenceCollector(FlowCollector flowCollector, String str) {
        this.downstream = flowCollector;
        this.targetKey = str;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // 保存挂起状态与恢复结果的续体
        final class EmitContinuation extends ContinuationImpl {
            /**
             * The high bit marks a resume through invokeSuspend, so that emit reuses this
             * continuation instead of wrapping it again.
             */
            public int label;
            public Object result;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Sets the high bit before re-entering emit; emit then clears it and carries on
                // from the stored label.
                label |= Integer.MIN_VALUE;
                return KeyPresenceCollector.this.emit(null, this);
            }
        }
        EmitContinuation emitContinuation;
        // Only a continuation of this type with the high bit set is reused; any other continuation
        // is wrapped in a fresh one that starts at label 0.
        if (EmitContinuation.class.isInstance(continuation)) {
            emitContinuation = (EmitContinuation) (Object) continuation;
            int i = emitContinuation.label;
            if ((i & Integer.MIN_VALUE) != 0) {
                // Example: a label of Integer.MIN_VALUE plus 1 becomes 1 here, which sends control
                // to the resume branch.
                emitContinuation.label = i - Integer.MIN_VALUE;
            }
            else {
                emitContinuation = new EmitContinuation(continuation);
            }
        }
        else {
            emitContinuation = new EmitContinuation(continuation);
        }
        Object result = emitContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = emitContinuation.label;
        // Any label other than 0 or 1 is an invalid resume and throws IllegalStateException.
        if (i2 != 0) {
            if (i2 != 1) {
                int i1 = 47 - 2 % 47;
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i1);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(i1, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            ResultKt.throwOnFailure(result);
        }
        else {
            ResultKt.throwOnFailure(result);
            // The cast expects every emitted value to be a Map; a non-Map value throws
            // ClassCastException.
            boolean containsKey = ((Map) obj).containsKey(this.targetKey);
            // label is set before the downstream call, so a suspended emit resumes in the label 1
            // branch.
            emitContinuation.label = 1;
            if (this.downstream.emit(Boolean.valueOf(containsKey), emitContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}

package app.config13;

import java.util.Map;

import kotlinx.coroutines.flow.FlowCollector;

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
    public final Object emit(Object obj, hSE.d1_2 continuation) {
        // 保存挂起状态与恢复结果的续体
        final class EmitContinuation extends hVX.b2 {
            public int label;
            public Object result;

            public EmitContinuation(hSE.d1_2 completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Sets the high bit so the re-entered emit knows it is resuming and clears the bit
                // before the label is read.
                label |= Integer.MIN_VALUE;
                return KeyPresenceCollector.this.emit(null, this);
            }
        }
        EmitContinuation emitContinuation;
        if (EmitContinuation.class.isInstance(continuation)) {
            emitContinuation = (EmitContinuation) (Object) continuation;
            int i = emitContinuation.label;
            if ((i & Integer.MIN_VALUE) != 0) {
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
        hUS.u coroutineSingletons = hUS.u.COROUTINE_SUSPENDED;
        int i2 = emitContinuation.label;
        if (i2 != 0) {
            if (i2 != 1) {
                int i1 = 47 - 2 % 47;
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i1);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(i1, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            hM9.eL_2.g(result);
        }
        else {
            hM9.eL_2.g(result);
            // The emitted value must be a Map, otherwise the cast throws ClassCastException.
            boolean containsKey = ((Map) obj).containsKey(this.targetKey);
            // Label 1 is stored before the downstream emit so that a resume finishes without
            // emitting again.
            emitContinuation.label = 1;
            if (this.downstream.emit(Boolean.valueOf(containsKey), emitContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return hM9.jm.g;
    }
}

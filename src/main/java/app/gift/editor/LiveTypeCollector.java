/*
 * Flow collector that maps each emitted PkRoomInfo to its room mode and forwards it to the wrapped
 * downstream collector, sending null when the item is null. emit works as a suspendable state
 * machine. State 0 does the mapping and the downstream emit, and state 1 is reached only when that
 * emit suspended and later resumed. LiveTypeFlow creates one of these per collection.
 */
package app.gift.editor;

import app.live.model2.LiveMode;
import app.live.model2.PkRoomInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LiveTypeCollector implements FlowCollector {
    public final FlowCollector $this_unsafeFlow;

    public LiveTypeCollector(FlowCollector flowCollector) {
        this.$this_unsafeFlow = flowCollector;
    }

    @Nullable
    @Override
    public final Object emit(@Nullable Object value, @NotNull Continuation continuation) {
        // State of a suspended emit; resuming it re-enters emit with the stored label
        final class EmitContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            EmitContinuation(Continuation continuation) {
                super(continuation);
            }

            @Nullable
            @Override
            public final Object invokeSuspend(@NotNull Object obj) {
                this.result = obj;
                // Setting the sign bit marks this continuation as a resume, so the next emit call
                // reuses it rather than wrapping it again.
                this.label |= Integer.MIN_VALUE;
                return LiveTypeCollector.this.emit(null, this);
            }
        }
        EmitContinuation emitContinuation;
        reuse:
        {
            if (continuation instanceof EmitContinuation) {
                emitContinuation = (EmitContinuation) continuation;
                // A set sign bit means a resume of this collector's own state. Adding MIN_VALUE
                // clears the bit and restores the saved label, e.g. 0x80000001 overflows back to
                // 1.
                if ((emitContinuation.label & Integer.MIN_VALUE) != 0) {
                    emitContinuation.label += Integer.MIN_VALUE;
                    break reuse;
                }
            }
            // A fresh call gets new state, including one whose continuation is an EmitContinuation
            // without the flag, so the caller's own saved state is left untouched.
            emitContinuation = new EmitContinuation(continuation);
        }
        Object obj = emitContinuation.result;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (emitContinuation.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Upstream items must be PkRoomInfo or null; any other type throws
                // ClassCastException here.
                PkRoomInfo pkRoomInfo = (PkRoomInfo) value;
                LiveMode roomMode = pkRoomInfo != null ? pkRoomInfo.getRoomMode() : null;
                emitContinuation.label = 1;
                if (this.$this_unsafeFlow.emit(roomMode, emitContinuation) == obj2) {
                    return obj2;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }
        return Unit.INSTANCE;
    }
}

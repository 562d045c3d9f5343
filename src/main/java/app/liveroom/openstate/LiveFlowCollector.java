/*
 * Turns each upstream Pair of LiveRoomInfo and PartyFeatures into the isGiftBox flag of its
 * PartyFeatures and forwards that Boolean to the downstream collector. The local EmitContinuation
 * lets emit suspend on the downstream emit and later re-enter itself at state 1, keeping the
 * resumed value in its result field. LiveFlowMapper builds one collector for each collect.
 */
package app.liveroom.openstate;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Pair;
import kotlin.ResultKt;

import live.party.PartyFeatures;

import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

import kotlinx.coroutines.flow.FlowCollector;

public final class LiveFlowCollector<T> implements FlowCollector<Pair<? extends LiveRoomInfo, ? extends PartyFeatures>> {
    /**
     * Gets the isGiftBox values in the order the pairs arrive.
     */
    public final FlowCollector downstream;

    public LiveFlowCollector(FlowCollector flowCollector) {
        this.downstream = flowCollector;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Pair<? extends LiveRoomInfo, ? extends PartyFeatures> pair, Continuation<? super Unit> continuation) {
        // 挂起恢复后重新进入 emit 的续体
        final class EmitContinuation extends ContinuationImpl {
            /**
             * State of emit: 0 for a fresh call, 1 after the downstream emit; the sign bit flags a
             * resumption.
             */
            public int label;
            public Object result;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks this continuation as resuming, so emit reuses it
                // instead of wrapping it.
                label |= Integer.MIN_VALUE;
                // Re-entry passes null for pair, which state 1 does not use.
                return LiveFlowCollector.this.emit(null, this);
            }
        }
        EmitContinuation emitContinuation;
        // 复用正在恢复的续体，否则新建一个
        reuse: {
            if (EmitContinuation.class.isInstance(continuation)) {
                emitContinuation = (EmitContinuation) (Object) continuation;
                int i = emitContinuation.label;
                // Clearing the bit restores the real state, for example 0x80000001 minus
                // Integer.MIN_VALUE gives 1.
                if ((i & Integer.MIN_VALUE) != 0) {
                    emitContinuation.label = i - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            // Not resuming: a new continuation is made around the caller's.
            emitContinuation = new EmitContinuation(continuation);
        }
        Object obj = emitContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = emitContinuation.label;
        if (i2 != 0) {
            // Only states 0 and 1 exist; anything else throws IllegalStateException.
            if (i2 != 1) {
                String substring = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - (2 % 47));
                throw new IllegalStateException(((47 - (2 % 47) >= 47 ? substring : "ll to 'resume' before 'invoke' with coroutineca".substring(47 - (2 % 47), 47)) + substring).toString());
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // Throws NullPointerException if the pair's second element is null.
            Boolean isGiftBox = ((PartyFeatures) ((Pair) pair).getSecond()).isGiftBox();
            emitContinuation.label = 1;
            // A suspended downstream returns the marker; the resume comes back through
            // invokeSuspend with label 1.
            if (this.downstream.emit(isGiftBox, emitContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached after a direct emit or after resuming from a suspended one.
        return Unit.INSTANCE;
    }
}

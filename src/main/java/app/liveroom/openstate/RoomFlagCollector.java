/*
 * Receives Pair values whose second element is a PartyFeatures and forwards that object's
 * isSuperWin flag downstream, ignoring the first element. RoomFlagFlow creates one instance per
 * collection. emit is a resumable state machine. Label 0 reads and forwards the flag. If
 * downstream suspends, the EmitContinuation frame re-enters emit with null and itself, and label 1
 * only rethrows a failure.
 */
package app.liveroom.openstate;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import live.party.PartyFeatures;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoomFlagCollector implements FlowCollector {
    public final FlowCollector downstream;

    public RoomFlagCollector(FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object pair, Continuation continuation) {
        final class EmitContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit is the marker the frame check below uses to recognise a
                // resume.
                this.label |= Integer.MIN_VALUE;
                return RoomFlagCollector.this.emit(null, this);
            }
        }

        EmitContinuation frame;
        // Clearing the resume bit restores label 1 for a reused frame. Any other continuation gets
        // a fresh frame at label 0.
        if (continuation instanceof EmitContinuation && (((EmitContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (EmitContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new EmitContinuation(continuation);
        }

        Object resumeResult = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(resumeResult);
                // The pair is read only on the first pass, since a resumed call supplies null.
                PartyFeatures state = (PartyFeatures) ((Pair) pair).getSecond();
                boolean isSuperWin = state.isSuperWin();
                // The label is set before forwarding, so the flag is not emitted twice after a
                // resume.
                frame.label = 1;
                if (downstream.emit(isSuperWin, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(resumeResult);
                break;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }

        return Unit.INSTANCE;
    }
}

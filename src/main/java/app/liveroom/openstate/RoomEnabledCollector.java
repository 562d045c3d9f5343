/*
 * Receives (LiveRoomInfo, PartyFeatures) pairs and forwards a Boolean that is true only when the
 * features report real live and the room reports room type zero. RoomEnabledFlow creates one
 * instance per collection. emit is a resumable state machine. Label 0 computes and forwards the
 * value. If downstream suspends, the EmitContinuation frame re-enters emit with null and itself,
 * and label 1 only checks for a failure.
 */
package app.liveroom.openstate;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import live.party.PartyFeatures;

import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoomEnabledCollector implements FlowCollector {
    public final FlowCollector downstream;

    public RoomEnabledCollector(FlowCollector downstream) {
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
                // The sign bit tells the next emit call that this frame is resuming and must be
                // reused.
                this.label |= Integer.MIN_VALUE;
                return RoomEnabledCollector.this.emit(null, this);
            }
        }

        EmitContinuation frame;
        // Clearing the resume bit restores label 1. Continuations from callers get a fresh frame
        // at label 0.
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
                // The pair is read only in case 0, because a resume passes null here.
                Pair roomAndFeatures = (Pair) pair;
                LiveRoomInfo room = (LiveRoomInfo) roomAndFeatures.getFirst();
                PartyFeatures state = (PartyFeatures) roomAndFeatures.getSecond();
                boolean enabled = false;
                // Both checks must pass. For example, real live with a room that is not type zero
                // gives false, and so does a room of type zero without real live.
                if (state.isRealLive() && room.isRoomTypeZero()) {
                    enabled = true;
                }
                // The label moves to 1 before forwarding, so a resume completes rather than
                // emitting again.
                frame.label = 1;
                if (downstream.emit(Boolean.valueOf(enabled), frame) == suspended) {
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

package app.liveroom.openstate;

import hM9.jm;

import kotlinx.coroutines.flow.FlowCollector;

import live.party.PartyFeatures;

import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

/**
 * Downstream side of RoomEnabledFlow; emits one Boolean per pair.
 */
public final class RoomEnabledCollector<T> implements FlowCollector {
    public final FlowCollector downstream;

    public RoomEnabledCollector(FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object pair, hSE.d1_2 continuation) {
        final class EmitContinuation extends hVX.b2 {
            public int label;
            public Object result;

            public EmitContinuation(hSE.d1_2 completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // The sign bit tells emit to reuse this frame rather than allocate a new one.
                this.label |= Integer.MIN_VALUE;
                return RoomEnabledCollector.this.emit(null, this);
            }
        }

        EmitContinuation frame;
        // Only a flagged frame of this class is resumed; anything else becomes the parent of a new
        // frame.
        if (continuation instanceof EmitContinuation && (((EmitContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (EmitContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new EmitContinuation(continuation);
        }

        Object resumeResult = frame.result;
        Object suspended = hUS.u.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                hM9.eL_2.g(resumeResult);
                hM9.eA roomAndFeatures = (hM9.eA) pair;
                LiveRoomInfo room = (LiveRoomInfo) roomAndFeatures.g();
                PartyFeatures state = (PartyFeatures) roomAndFeatures.T();
                boolean enabled = false;
                // Both conditions are needed: a real live session in a room whose type check
                // passes; otherwise false.
                if (state.isRealLive() && room.isRoomTypeZero()) {
                    enabled = true;
                }
                // Set before emitting so a resume completes without emitting again.
                frame.label = 1;
                if (downstream.emit(Boolean.valueOf(enabled), frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                hM9.eL_2.g(resumeResult);
                break;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }

        return jm.g;
    }
}

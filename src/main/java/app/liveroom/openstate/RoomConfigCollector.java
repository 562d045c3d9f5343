/*
 * Forwards each upstream value downstream as a DeviceRoomConfig, substituting a config built from
 * the stored room id when the value is null. RoomConfigFlow creates one instance per collection.
 * emit is a resumable state machine. Label 0 builds and forwards the config. If downstream
 * suspends, the EmitContinuation frame re-enters emit with null and itself, and label 1 only
 * rethrows a delivered failure.
 */
package app.liveroom.openstate;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import jalsazo.camvideo.live.lib_commons.model.DeviceRoomConfig;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoomConfigCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final String roomId;

    public RoomConfigCollector(FlowCollector downstream, String roomId) {
        this.downstream = downstream;
        this.roomId = roomId;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        final class EmitContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit is the resume marker that the frame check in emit looks
                // for.
                this.label |= Integer.MIN_VALUE;
                return RoomConfigCollector.this.emit(null, this);
            }
        }

        // Resume the pending frame if this call comes back from a suspension, else start a new one.
        EmitContinuation frame;
        // Clearing the resume bit restores label 1, so a resumed call skips straight to
        // completion.
        if (continuation instanceof EmitContinuation && (((EmitContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (EmitContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new EmitContinuation(continuation);
        }

        // The resumed value is used only for the failure checks. The config itself is not stored
        // in the frame.
        Object resumeResult = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(resumeResult);
                // A missing config is replaced by an empty one for this room.
                DeviceRoomConfig config = value != null ? (DeviceRoomConfig) value : new DeviceRoomConfig(roomId, 0);
                // The label changes before forwarding, so that a resume does not build and emit
                // the config a second time.
                frame.label = 1;
                if (downstream.emit(config, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows an exception from the resumed downstream emit.
                ResultKt.throwOnFailure(resumeResult);
                break;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }

        return Unit.INSTANCE;
    }
}

/*
 * Maps each room config to a Boolean that is true when the config's open-chat count is below the
 * chat count of the shared PartyFeatures, and forwards it to the downstream collector.
 * PartOpenChatGate creates one instance per collection. emit is a resumable state machine. Label 0
 * computes and forwards the value. If downstream suspends, the EmitContinuation frame later calls
 * emit again with itself, and label 1 only checks for a failure before returning Unit.
 */
package app.liveroom.openstate;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import live.party.PartyFeatures;

import jalsazo.camvideo.live.lib_commons.model.DeviceRoomConfig;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PartOpenChatCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final PartyFeatures state;

    public PartOpenChatCollector(FlowCollector downstream, PartyFeatures state) {
        this.downstream = downstream;
        this.state = state;
    }

    @Override
    public final Object emit(Object config, Continuation continuation) {
        final class EmitContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public EmitContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Setting the sign bit marks this frame as being resumed, so the next emit call
                // reuses it instead of wrapping it in a new frame.
                this.label |= Integer.MIN_VALUE;
                return PartOpenChatCollector.this.emit(null, this);
            }
        }

        EmitContinuation frame;
        // A frame is reused only when it carries the resume bit. Clearing that bit restores label
        // 1, so the comparison is not repeated. A caller's own continuation gets a fresh frame
        // starting at label 0.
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
                // For example, an open-chat count of 2 against a chat count of 3 gives true, while
                // equal counts give false. The value is read only here, because on resume emit is
                // re-entered with null.
                boolean enabled = ((DeviceRoomConfig) config).getPartOpenChatCount() < state.getChatCount();
                // The label must change before the downstream call, so that a resume lands in case
                // 1 rather than emitting twice.
                frame.label = 1;
                if (downstream.emit(Boolean.valueOf(enabled), frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows an exception that the resumed downstream emit delivered.
                ResultKt.throwOnFailure(resumeResult);
                break;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }

        return Unit.INSTANCE;
    }
}

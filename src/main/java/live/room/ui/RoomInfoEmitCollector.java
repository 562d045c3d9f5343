/*
 * Flow collector that maps each LiveRoomInfo value to its room id and forwards it downstream.
 * Values whose info or id is null are dropped. emit is a hand-written suspend state machine whose
 * frame records whether the downstream emit has already run.
 */
package live.room.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

public final class RoomInfoEmitCollector<T> implements FlowCollector {
    public final FlowCollector downstream;

    public RoomInfoEmitCollector(FlowCollector flowCollector) {
        this.downstream = flowCollector;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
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
                label |= 0x80000000;
                // Re-entry passes null as the value, which is harmless because label is then 1 and
                // the value is not read.
                return RoomInfoEmitCollector.this.emit(null, this);
            }
        }
        EmitContinuation frame;
        reuse: {
            // A resumed call passes its own frame back in; reuse it instead of allocating a new one.
            if (EmitContinuation.class.isInstance(continuation)) {
                frame = (EmitContinuation) continuation;
                int flags = frame.label;
                if ((flags & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the resume bit, e.g. 0x80000001 becomes
                    // 1, which restores the saved label.
                    frame.label = flags - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            // A new frame wraps the caller's continuation, so completion returns to it.
            frame = new EmitContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                // Operator precedence gives 47 - (2 % 47) = 45. Labels other than 0 and 1 throw.
                int split = 47 - 2 % 47;
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            LiveRoomInfo info = (LiveRoomInfo) value;
            String roomId;
            if (info != null) {
                roomId = info.getRoomId();
            } else {
                roomId = null;
            }
            if (roomId != null) {
                // label is set before the downstream call, so a suspended emit resumes into the
                // label 1 branch, which only checks for failure and returns.
                frame.label = 1;
                if (downstream.emit(roomId, frame) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
        }
        return Unit.INSTANCE;
    }
}

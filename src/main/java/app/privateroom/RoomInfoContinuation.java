/*
 * Waits for the first envelope of a room-list flow and converts its PrivateRoomList body with
 * PrivateRoomMapper.toRoomListResult. The converted body is wrapped in a Success with the
 * envelope's sequence id and headers. PrivateRoomRepository.fetchRoomList passes it to
 * withContext, which calls invoke; invoke builds a fresh copy through create and runs
 * invokeSuspend on it. The label field tracks whether FlowKt.first has already been called, so the
 * resumption after a suspension goes straight to the conversion. Failures while waiting, casting
 * or converting are returned as an error result from ErrorResults.fromException.
 */
package app.privateroom;

import app.flags.StringAppender;
import app.domain.PrivateRoomListRsp;
import app.net.wire.ResponseEnvelope;
import app.paging.Success;

import failure.ErrorResults;

import notify.PrivateRoomList;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class RoomInfoContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

        /**
         * Holds 0 on the first run and 1 after FlowKt.first; any other value throws
         * IllegalStateException.
         */
        public int                    label;
        /**
         * Holds the flow from ApiCallService.streamRoomList; only its first element is read.
         */
        public final Flow             $this_streamRoomList;

        public RoomInfoContinuation(Flow flow, Continuation continuation) {
            super(2, continuation);
            this.$this_streamRoomList = flow;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // The copy keeps the flow and takes the new continuation, so its label starts at 0
            // again.
            return (Continuation<Unit>) (Continuation) new RoomInfoContinuation(this.$this_streamRoomList, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((RoomInfoContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons object = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            Exception exc;
            failed: {
                if (state != 0) {
                    if (state != 1) {
                        int split = 47 - 2 % 47;
                        String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                        String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                        throw new IllegalStateException(message);
                    }
                    try {
                        // Rethrows a failure delivered with the resumed result, such as an empty
                        // flow failing FlowKt.first, so it reaches the error path below.
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception exc3) {
                        exc = exc3;
                        break failed;
                    }
                } else {
                    // This call is outside any try, so a failure in the first run's input
                    // propagates instead of becoming an error result.
                    ResultKt.throwOnFailure(obj);
                    try {
                        Flow         flow = this.$this_streamRoomList;
                        // Set before FlowKt.first so that a resumption lands in the state 1
                        // branch.
                        this.label = 1;
                        obj = FlowKt.first(flow, this);
                        // The suspension marker is passed up unchanged; the envelope arrives later
                        // as obj.
                        if (obj == object) {
                            return object;
                        }
                    } catch (Exception exc3) {
                        exc = exc3;
                        break failed;
                    }
                }
                try {
                    // The body cast expects exactly a PrivateRoomList; any other type fails here
                    // and is reported as an error.
                    ResponseEnvelope                envelope   = (ResponseEnvelope) obj;
                    // Exceptions from PrivateRoomMapper.toRoomListResult are caught below, like cast
                    // errors.
                    PrivateRoomListRsp              validatedId = PrivateRoomMapper.toRoomListResult((PrivateRoomList) envelope.body);
                    long                            seqId      = envelope.seqId;
                    Map                             bytesHeaders = envelope.headers;
                    return new Success(validatedId,
                                         seqId,
                                         bytesHeaders);
                } catch (Exception exc3) {
                    exc = exc3;
                }
            }
            // Evaluates to 9 because % binds before -, and split1 below is 4.
            int split = 11 - 2 % 11;
            String part = "l-suspendzy".substring(0, split);
            String joined = "l-suspendzy".substring(split, 11).concat(part);
            StringBuilder builder = new StringBuilder();
            int split1 = 6 - 2 % 6;
            StringAppender.appendRange("ror=er", split1, 6, "ror=er".substring(0, split1), builder);
            // Both the builder text and the exception go to ErrorResults.fromException, with the
            // exception passed twice.
            return ErrorResults.fromException(builder, exc, joined, exc);
    }
}

/*
 * Waits for the first envelope of the auxiliary-topics flow and returns its GetAuxiliaryTopicsRsp
 * body unchanged inside a Success, together with the envelope's sequence id and headers.
 * PrivateRoomRepository.fetchConfig hands it to withContext, whose invoke call makes a fresh
 * instance through create and runs invokeSuspend. The label field carries the state across the
 * possible suspension in FlowKt.first. Any exception from waiting or casting is returned as an
 * error result from ErrorResults.fromException instead of being thrown.
 */
package app.privateroom;

import app.flags.StringAppender;
import app.net.wire.ResponseEnvelope;
import app.paging.Success;

import failure.ErrorResults;

import notify.GetAuxiliaryTopicsRsp;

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

public final class TypedResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

        /**
         * Holds 0 before the flow is awaited and 1 after FlowKt.first; other values are rejected.
         */
        public int                    label;
        /**
         * Holds the flow from ApiCallService.streamRoomAuxiliaryTopics; only its first element is
         * read.
         */
        public final Flow             $this_streamAuxiliaryTopics;

        public TypedResultContinuation(Flow flow, Continuation continuation) {
            super(2, continuation);
            this.$this_streamAuxiliaryTopics = flow;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // The new instance shares the flow but gets its own continuation and a fresh label.
            return (Continuation<Unit>) (Continuation) new TypedResultContinuation(this.$this_streamAuxiliaryTopics, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((TypedResultContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
                        // Rethrows a failure delivered with the resumed result, so it goes to the
                        // error path below.
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception exc3) {
                        exc = exc3;
                        break failed;
                    }
                } else {
                    // This call is not in a try, so a failure passed into the first run propagates
                    // to the caller.
                    ResultKt.throwOnFailure(obj);
                    try {
                        Flow         flow = this.$this_streamAuxiliaryTopics;
                        // Set before the call so that the resumed invokeSuspend takes the state 1
                        // branch.
                        this.label = 1;
                        obj = FlowKt.first(flow, this);
                        // Suspends by returning the marker; the envelope comes back later as obj.
                        if (obj == object) {
                            return object;
                        }
                    } catch (Exception exc3) {
                        exc = exc3;
                        break failed;
                    }
                }
                try {
                    ResponseEnvelope            envelope   = (ResponseEnvelope) obj;
                    // A body of another type throws ClassCastException, which the catch below
                    // turns into an error result.
                    GetAuxiliaryTopicsRsp       body2      = (GetAuxiliaryTopicsRsp) envelope.body;
                    long                        seqId      = envelope.seqId;
                    Map                         bytesHeaders = envelope.headers;
                    return new Success(body2,
                                         seqId,
                                         bytesHeaders);
                } catch (Exception exc3) {
                    exc = exc3;
                }
            }
            // Evaluates to 9 because % binds before -; split1 below evaluates to 4.
            int split = 11 - 2 % 11;
            String part = "l-suspendzy".substring(0, split);
            String joined = "l-suspendzy".substring(split, 11).concat(part);
            StringBuilder builder = new StringBuilder();
            int split1 = 6 - 2 % 6;
            StringAppender.appendRange("ror=er", split1, 6, "ror=er".substring(0, split1), builder);
            // The exception is passed twice, with the builder and after the text.
            return ErrorResults.fromException(builder, exc, joined, exc);
    }
}

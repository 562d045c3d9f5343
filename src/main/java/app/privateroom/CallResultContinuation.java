/*
 * Waits for the first response envelope of a report-issue flow and turns it into a Success that
 * carries the AgoraReportRsp body, the envelope's sequence id and its headers.
 * PrivateRoomRepository.reportIssue builds it with a null completion and hands it to withContext,
 * which calls invoke. invoke makes a fresh copy through create and runs invokeSuspend on that
 * copy. The label field carries the state between the first run and the resumption after
 * FlowKt.first suspends. Exceptions from waiting or casting come back as an error result from
 * ErrorResults.fromException instead of being thrown.
 */
package app.privateroom;

import app.flags.StringAppender;
import app.net.wire.ResponseEnvelope;
import app.paging.Success;

import failure.ErrorResults;

import notify.AgoraReportRsp;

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

public final class CallResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

        /**
         * Holds 0 before the flow is awaited and 1 once FlowKt.first has been called; any other
         * value is rejected with IllegalStateException.
         */
        public int                    label;
        public final Flow             $this_streamReportIssue;

        public CallResultContinuation(Flow flow, Continuation continuation) {
            super(2, continuation);
            this.$this_streamReportIssue = flow;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // The copy shares the same flow but gets the caller's continuation, so each run keeps
            // its own label starting at 0.
            return (Continuation<Unit>) (Continuation) new CallResultContinuation(this.$this_streamReportIssue, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((CallResultContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons object = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            Exception exc;
            failed: {
                // State 1 means this is the resumption after FlowKt.first suspended, and obj holds
                // its result.
                if (state != 0) {
                    if (state != 1) {
                        int split = 47 - 2 % 47;
                        String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                        String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                        throw new IllegalStateException(message);
                    }
                    try {
                        // Rethrows a failure delivered with the resumed result, so it lands in the
                        // error path below. An example is the NoSuchElementException that
                        // FlowKt.first raises when the flow completes empty.
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception exc3) {
                        exc = exc3;
                        break failed;
                    }
                } else {
                    // This call sits outside the try, so a failure passed to the very first run
                    // propagates instead of becoming an error result.
                    ResultKt.throwOnFailure(obj);
                    try {
                        Flow         flow = this.$this_streamReportIssue;
                        // Set before the call so that a resumption after suspension enters the
                        // state 1 branch.
                        this.label = 1;
                        obj = FlowKt.first(flow, this);
                        // Returning the marker suspends this coroutine; the value arrives later
                        // through the state 1 branch.
                        if (obj == object) {
                            return object;
                        }
                    } catch (Exception exc3) {
                        exc = exc3;
                        break failed;
                    }
                }
                try {
                    ResponseEnvelope envelope   = (ResponseEnvelope) obj;
                    // A body of another type raises ClassCastException, which is caught below and
                    // reported as an error result.
                    AgoraReportRsp   validatedId = (AgoraReportRsp) envelope.body;
                    long             seqId      = envelope.seqId;
                    Map              bytesHeaders = envelope.headers;
                    return new Success(validatedId,
                                         seqId,
                                         bytesHeaders);
                } catch (Exception exc3) {
                    exc = exc3;
                }
            }
            // split is 9 because % binds before -, and split1 below works out to 4 the same way.
            int split = 11 - 2 % 11;
            String part = "l-suspendzy".substring(0, split);
            String joined = "l-suspendzy".substring(split, 11).concat(part);
            StringBuilder builder = new StringBuilder();
            int split1 = 6 - 2 % 6;
            StringAppender.appendRange("ror=er", split1, 6, "ror=er".substring(0, split1), builder);
            // The exception is passed twice, once next to the builder and once after the text.
            return ErrorResults.fromException(builder, exc, joined, exc);
    }
}

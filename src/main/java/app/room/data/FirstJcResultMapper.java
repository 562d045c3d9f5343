/*
 * Reads the first item of a flow and turns it into a Success holding the response body, seqId and
 * headers. If reading or unpacking fails, it returns a failure built by TagValidator instead. The
 * work runs as a coroutine state machine: label 0 starts the read, label 1 resumes after
 * FlowKt.first has suspended, and any other label throws. create makes a fresh instance over the
 * same source, and invoke runs that instance from the start.
 */
package app.room.data;

import app.flags.StringAppender;
import app.live.GameLivePagingRsp;
import app.net.wire.ResponseEnvelope;
import app.paging.Success;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import validation.TagValidator;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FirstJcResultMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Coroutine state: 0 before the flow is read, 1 while waiting for FlowKt.first to resume this
     * instance.
     */
    public int label;
    /**
     * Read once per run; create passes the same flow to each new instance.
     */
    public final Flow source;

    public FirstJcResultMapper(Flow flow, Continuation continuation2) {
        // Arity 2 matches the two arguments of Function2, the scope and the continuation.
        super(2, continuation2);
        this.source = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new FirstJcResultMapper(this.source, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException
        // before any work starts.
        return ((FirstJcResultMapper) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // All three catch sites store their exception here and leave the mapping block, so every
        // mapped failure reaches the same builder code at the end; only Exception is caught, other
        // Throwables propagate.
        Exception exception;
        mapping: {
            if (i != 0) {
                if (i != 1) {
                    // the message is stored rotated; move the tail to the front
                    int splitAt = 47 - 2 % 47;
                    // 2 % 47 is evaluated first, so splitAt is 45: head is the first 45
                    // characters, and the message is the last 2 followed by head.
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, splitAt);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(splitAt, 47).concat(head);
                    throw new IllegalStateException(message);
                }
                try {
                    // On resume obj is the Result of first; a failure is rethrown inside the try,
                    // so it becomes a failure value instead of escaping.
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    exception = e;
                    break mapping;
                }
            } else {
                // Outside any try, so a failure result passed in at the start propagates to the
                // caller unmapped.
                ResultKt.throwOnFailure(obj);
                try {
                    Flow flow = this.source;
                    // Set before the call so that, if first suspends, the resume enters the
                    // label-1 branch.
                    this.label = 1;
                    // first stops collecting after one value; an empty flow throws
                    // NoSuchElementException, which the catch below maps to a failure.
                    obj = FlowKt.first(flow, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    exception = e;
                    break mapping;
                }
            }
            try {
                ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
                // Any value that is not a ResponseEnvelope, or a body of another type, throws
                // ClassCastException here and is caught below.
                return new Success<>((GameLivePagingRsp) responseEnvelope.getBody(), responseEnvelope.getSeqId(), responseEnvelope.getHeaders());
            } catch (Exception e) {
                exception = e;
            }
        }
        // the tag and the prefix are stored rotated as well
        int splitAt = 11 - 2 % 11;
        // splitAt is 11 - 2 = 9: the tag is the last 2 characters followed by the first 9.
        String head = "l-suspendzy".substring(0, splitAt);
        String tag = "l-suspendzy".substring(splitAt, 11).concat(head);
        StringBuilder builder = new StringBuilder();
        int prefixEnd = 6 - 2 % 6;
        // prefixEnd is 6 - 2 = 4; the first 4 characters, the split point and the length 6 go to
        // appendRotated, which writes into builder.
        StringAppender.appendRotated("ror=er", prefixEnd, 6, "ror=er".substring(0, prefixEnd), builder);
        // The exception is passed twice, together with the builder and tag, and the failure
        // returned becomes this coroutine's result.
        return TagValidator.buildFailure(builder, exception, tag, exception);
    }
}

/*
 * Coroutine body that waits for the first envelope of a rating-submit flow and reports only that
 * it arrived, as a Success holding Unit with the envelope's sequence id and headers. The label
 * field records whether the flow read has started, so a resume after suspension skips to
 * unpacking. The payload is cast but not kept. Exceptions from reading, resuming or the cast all
 * go to one failure block that passes them to TagValidator.fail.
 */
package app.privateroom;

import app.flags.StringAppender;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.net.wire.ResponseEnvelope;
import app.servicerating.SubmitServiceRatingRsp;
import app.paging.Success;
import app.tags.TagValidator;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 on first entry and 1 once the read has started; any other value throws
     * IllegalStateException.
     */
    public int label;
    public final Flow $flow;

    /**
     * Arity 2 fits invoke, which receives a scope and a continuation.
     */
    public ResultContinuation(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.$flow = flow;
    }

    /**
     * A fresh instance per call keeps label state separate while reusing the same flow.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ResultContinuation(this.$flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ResultContinuation) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Exception exception;
        failure: {
            if (i != 0) {
                if (i != 1) {
                    // The message is stored rotated; move the tail back to the front
                    int split = 47 - 2 % 47;
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                    throw new IllegalStateException(message);
                }
                try {
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    exception = e;
                    break failure;
                }
            } else {
                // Outside the try, so a failed initial result is thrown to the caller rather than
                // reported through TagValidator.
                ResultKt.throwOnFailure(obj);
                try {
                    Flow flow = this.$flow;
                    // Written before first is called, because a resume re-enters through this
                    // value.
                    this.label = 1;
                    // If the flow completes without emitting, first throws and the failure block
                    // takes over.
                    obj = FlowKt.first(flow, this);
                    if (obj == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                } catch (Exception e) {
                    exception = e;
                    break failure;
                }
            }
            try {
                // The getters are used here, while the other continuations read the envelope
                // fields directly.
                ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
                // The cast checks the payload type; a mismatch goes to the error path
                SubmitServiceRatingRsp rsp = (SubmitServiceRatingRsp) responseEnvelope.getBody();
                // Unit stands in for the body, so callers learn only that the call succeeded and
                // get its sequence id and headers.
                return new Success(Unit.INSTANCE, responseEnvelope.getSeqId(), responseEnvelope.getHeaders());
            } catch (Exception e) {
                exception = e;
            }
        }
        // Rebuild the rotated texts and report the failure
        int split = 11 - 2 % 11;
        String head = "l-suspendzy".substring(0, split);
        String rotated = "l-suspendzy".substring(split, 11).concat(head);
        StringBuilder sb = new StringBuilder();
        int errorSplit = 6 - 2 % 6;
        StringAppender.appendRotated("ror=er", errorSplit, 6, "ror=er".substring(0, errorSplit), sb);
        // Only Exception is caught, so an Error propagates; the value fail returns is this
        // coroutine's result.
        return TagValidator.fail(sb, exception, rotated, exception);
    }
}

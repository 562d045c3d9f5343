/*
 * Runs as a coroutine body that waits for the first ResponseEnvelope from a stored Flow. It
 * returns a Success carrying the TryOutboundCallRsp body, the sequence id and the headers, or a
 * Fail if waiting, resuming or unpacking throws. create and invoke start a fresh copy that shares
 * only the flow. label records whether the copy is starting or resuming after FlowKt.first
 * suspended.
 */
package app.call.missed;

import kotlinx.coroutines.CoroutineScope;

import fail.Fail;

import app.flags.StringAppender;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import notify.TryOutboundCallRsp;

import app.paging.Success;

import app.net.wire.ResponseEnvelope;

public final class CallHistoryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means not yet started and 1 means waiting on or resumed from first; invokeSuspend throws
     * IllegalStateException for anything else.
     */
    public int label;
    public final Flow flow;

    public CallHistoryLambda(final Flow flow, final Continuation continuation2) {
        // Arity 2 because invoke is called with a scope and a completion continuation.
        super(2, continuation2);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation2) {
        // The value argument is ignored; only the stored flow is handed to the new instance.
        return (Continuation<Unit>) (Continuation) new CallHistoryLambda(this.flow, continuation2);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((CallHistoryLambda) (Object) this.create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    // Takes the first emitted response; any failure is turned into a Fail result.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Exception error;
        request: {
            if (label != 0) {
                if (label != 1) {
                    // split is 45, so the last two characters of the literal are moved in front of
                    // the rest.
                    int split = 47 - 2 % 47;
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                    throw new IllegalStateException(message);
                }
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    error = e;
                    break request;
                }
            } else {
                // Unlike the resume branch, a failed result here is not caught, so it escapes to
                // the caller rather than producing Fail.
                ResultKt.throwOnFailure(result);
                try {
                    Flow flow = this.flow;
                    // Must happen before first is called: if first suspends, the later resume must
                    // land in the label 1 branch.
                    this.label = 1;
                    result = FlowKt.first(flow, this);
                    // Returning the suspended marker hands control back; the emitted envelope
                    // arrives later through invokeSuspend with label 1.
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    error = e;
                    break request;
                }
            }
            try {
                // A wrong envelope or body type raises ClassCastException here, caught just below.
                ResponseEnvelope envelope = (ResponseEnvelope) result;
                TryOutboundCallRsp response = (TryOutboundCallRsp) envelope.getBody();
                long seqId = envelope.getSeqId();
                Map permissions = envelope.getHeaders();
                return new Success<>(response, seqId, permissions);
            } catch (Exception e) {
                error = e;
            }
        }
        // Shared failure exit; with split at 9 and split2 at 4, the rotated pieces and the caught
        // exception go to Fail.create.
        int split = 11 - 2 % 11;
        String head = "l-suspendzy".substring(0, split);
        String text = "l-suspendzy".substring(split, 11).concat(head);
        StringBuilder builder = new StringBuilder();
        int split2 = 6 - 2 % 6;
        StringAppender.appendRotated("ror=er", split2, 6, "ror=er".substring(0, split2), builder);
        return Fail.create(builder, error, text, error);
    }
}

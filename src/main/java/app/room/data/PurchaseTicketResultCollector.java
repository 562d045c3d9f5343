/*
 * Suspends on a flow until its first response envelope arrives and returns a Success holding that
 * envelope's body, sequence id and headers; if an exception arises while waiting or mapping,
 * TagValidator.newFailure builds a failure instead. label carries the resume point across
 * suspension, 0 before the wait and 1 after it. A fresh instance per launch comes from create, and
 * invoke runs it with Unit as input.
 */
package app.room.data;

import app.flags.StringAppender;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.paging.Success;

import app.net.wire.ResponseEnvelope;

import result.TagValidator;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Takes the first response of the flow and wraps it as a result; exceptions become a failure result.
public final class PurchaseTicketResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Response source; only its first element is consumed, and create reuses this reference.
     */
    public final Flow flow;
    /**
     * 0 on first entry, 1 once first has been called; other values are refused.
     */
    public int label;

    public PurchaseTicketResultCollector(Flow flow, Continuation continuation) {
        // Arity 2 as for Function2; the caller passes null here and create later binds the real
        // completion.
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PurchaseTicketResultCollector(this.flow, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Builds the per-launch copy and starts it with Unit.
        return ((PurchaseTicketResultCollector) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object changepoint) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            // A failure passed in at the start is rethrown outside the try and propagates
            // unchanged.
            ResultKt.throwOnFailure(changepoint);
        } else if (state != 1) {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47));
        }
        try {
            if (state == 0) {
                Flow flow = this.flow;
                // Setting label before calling first ensures a resumed call reads the delivered
                // value instead of awaiting again.
                this.label = 1;
                // first throws NoSuchElementException if the flow finishes with no element, and
                // that becomes a failure below.
                changepoint = FlowKt.first(flow, this);
                if (changepoint == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else {
                // On resume a failed value is rethrown inside the try and then wrapped by the
                // catch.
                ResultKt.throwOnFailure(changepoint);
            }
            // The element must be a ResponseEnvelope; anything else throws ClassCastException,
            // caught below.
            ResponseEnvelope responseEnvelope = (ResponseEnvelope) changepoint;
            return new Success(responseEnvelope.getBody(), responseEnvelope.getSeqId(), responseEnvelope.getHeaders());
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRotated("ror=er", 6 - 2 % 6, 6, "ror=er".substring(0, 6 - 2 % 6), builder);
            // The returned failure comes from TagValidator.newFailure, given the builder, a second
            // string and the exception twice.
            return TagValidator.newFailure(builder, e, "l-suspendzy".substring(11 - 2 % 11, 11) + "l-suspendzy".substring(0, 11 - 2 % 11), e);
        }
    }
}

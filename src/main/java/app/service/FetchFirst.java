/*
 * Suspend lambda that waits for the first element of a captured flow and turns it into a paging
 * result. A ResponseEnvelope becomes a Success holding the claim-info body, sequence id and
 * headers. Any Exception raised while waiting or unpacking becomes an ErrorResults result instead.
 * The label records whether it is starting (0) or resuming after FlowKt.first suspended (1).
 */
package app.service;

import app.rpc.account.GetMonthlyCardClaimInfoRsp;

import kotlin.coroutines.Continuation;

import errors.ErrorResults;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.paging.Success;

import kotlin.ResultKt;
import kotlin.Unit;

import strings.StringParts;

import app.net.wire.ResponseEnvelope;

public final class FetchFirst extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Flow $this_fetchFirst;

    public FetchFirst(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.$this_fetchFirst = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each invocation gets a fresh instance at label 0 that shares the same flow.
        return (Continuation<Unit>) (Continuation) new FetchFirst(this.$this_fetchFirst, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchFirst) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Exception failure;
        fetch: {
            if (i != 0) {
                if (i != 1) {
                    // Labels other than 0 and 1 cannot arise from this state machine and raise
                    // IllegalStateException.
                    throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - (2 % 47), 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - (2 % 47)));
                }
                try {
                    // On resume, a failure delivered by first is rethrown here and caught into an
                    // error result.
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    failure = e;
                    break fetch;
                }
            } else {
                // This check sits outside the try, so a failed start propagates instead of
                // becoming an error result.
                ResultKt.throwOnFailure(obj);
                try {
                    Flow flow = this.$this_fetchFirst;
                    // The label is set before calling first, so a later resume enters the branch
                    // above.
                    this.label = 1;
                    obj = FlowKt.first(flow, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                } catch (Exception e2) {
                    // Only Exception is caught, so Errors escape. CancellationException counts as
                    // an Exception and also becomes an error result.
                    failure = e2;
                    break fetch;
                }
            }
            try {
                // A value of any other type fails the cast and is caught below.
                ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
                return new Success<>((GetMonthlyCardClaimInfoRsp) responseEnvelope.getBody(), responseEnvelope.getSeqId(), responseEnvelope.getHeaders());
            } catch (Exception e3) {
                failure = e3;
            }
        }
        String reason = "l-suspendzy".substring(11 - (2 % 11), 11) + "l-suspendzy".substring(0, 11 - (2 % 11));
        StringBuilder builder = new StringBuilder();
        StringParts.appendSwapped("ror=er", 6 - (2 % 6), 6, "ror=er".substring(0, 6 - (2 % 6)), builder);
        return ErrorResults.fromException(builder, failure, reason, failure);
    }
}

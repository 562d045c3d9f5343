/*
 * Awaits the first envelope from upstream and wraps its body, cast to GetRecommendTitleListRsp, in
 * a Success along with the envelope's seqId and headers. If first suspends, the work finishes in a
 * second invokeSuspend call with label 1. Either way, failures of Exception type come back as the
 * TagValidator.toFailure result.
 */
package app.privateroom;

import flags.ActivityChecks;

import notify.GetRecommendTitleListRsp;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.net.wire.ResponseEnvelope;

import app.paging.Success;

import validation.TagValidator;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FirstZvValueCont extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written only once, to 1, right before first is called.
     */
    public int label;
    public final Flow upstream;

    public FirstZvValueCont(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.upstream = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new FirstZvValueCont(this.upstream, continuation2);
    }

    /**
     * Each call runs on a new instance made by create, so it starts from label 0.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstZvValueCont) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (i != 1) {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }
        // The try covers both the first pass and the resumed pass, so exceptions from either
        // become a failure value.
        try {
            if (i == 0) {
                Flow flow = this.upstream;
                this.label = 1;
                obj = FlowKt.first(flow, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                ResultKt.throwOnFailure(obj);
            }
            ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
            // No conversion is applied; the body object itself is the success value.
            return new Success((GetRecommendTitleListRsp) responseEnvelope.body, responseEnvelope.seqId, responseEnvelope.headers);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            // Text is appended to a fresh builder, which goes to toFailure with the exception.
            ActivityChecks.appendRotated("ror=er", 6 - 2 % 6, 6, "ror=er".substring(0, 6 - 2 % 6), builder);
            return TagValidator.toFailure(builder, e, "l-suspendzy".substring(11 - 2 % 11, 11).concat("l-suspendzy".substring(0, 11 - 2 % 11)), e);
        }
    }
}

/*
 * Awaits the first response envelope from upstream and returns its body, cast to EntryRsp, in a
 * Success with the envelope's seqId and headers. Every Exception thrown while awaiting, resuming
 * or casting is converted by TagValidator.toFailure into the returned value.
 */
package app.privateroom;

import flags.ActivityChecks;

import notify.EntryRsp;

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

/**
 * A state machine with a single suspension point over one upstream flow: create and invoke start
 * it, and invokeSuspend runs it.
 */
public final class FirstSlValueCont extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Flow upstream;

    /**
     * Arity 2 matches the scope and continuation taken by invoke.
     */
    public FirstSlValueCont(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.upstream = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new FirstSlValueCont(this.upstream, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstSlValueCont) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (i != 1) {
            // Only labels 0 and 1 are valid, since invokeSuspend itself only ever sets the label
            // to 1.
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }
        try {
            if (i == 0) {
                Flow flow = this.upstream;
                this.label = 1;
                // Flow.first stops collecting after the first element, so later emissions are
                // never seen here.
                obj = FlowKt.first(flow, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                ResultKt.throwOnFailure(obj);
            }
            // The envelope supplies the body plus the seqId and headers, which are passed to
            // Success as they are.
            ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
            return new Success((EntryRsp) responseEnvelope.body, responseEnvelope.seqId, responseEnvelope.headers);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            ActivityChecks.appendRotated("ror=er", 6 - 2 % 6, 6, "ror=er".substring(0, 6 - 2 % 6), builder);
            return TagValidator.toFailure(builder, e, "l-suspendzy".substring(11 - 2 % 11, 11).concat("l-suspendzy".substring(0, 11 - 2 % 11)), e);
        }
    }
}

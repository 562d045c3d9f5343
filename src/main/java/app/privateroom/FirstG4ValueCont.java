/*
 * Waits for the first response envelope from upstream and reports only whether it arrived. Success
 * yields a Success of Unit with the envelope's seqId and headers, while any Exception yields the
 * TagValidator.toFailure result. The body must be an InitiateFunGameRsp; otherwise the cast throws
 * and the failure path is taken.
 */
package app.privateroom;

import flags.ActivityChecks;

import notify.InitiateFunGameRsp;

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

// SuspendLambda 子类: 取 upstream 的 first 值, 以 Unit 包装为 Success, 异常时返回失败结果
public final class FirstG4ValueCont extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Kept across suspension so the second invokeSuspend call knows first has already been
     * started.
     */
    public int label;
    public final Flow upstream;

    public FirstG4ValueCont(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.upstream = flow;
    }

    /**
     * Builds a new instance over the same upstream for each start, so separate invocations do not
     * share a label.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new FirstG4ValueCont(this.upstream, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstG4ValueCont) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (i != 1) {
            // Thrown only for a label other than 0 or 1.
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }
        try {
            if (i == 0) {
                Flow flow = this.upstream;
                this.label = 1;
                obj = FlowKt.first(flow, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // Label 1 path: the value from first arrives as the resume argument, and a wrapped
                // failure is rethrown into the catch.
                ResultKt.throwOnFailure(obj);
            }
            ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
            InitiateFunGameRsp response = (InitiateFunGameRsp) responseEnvelope.body;
            // The payload is Unit whatever the body contains.
            return new Success(Unit.INSTANCE, responseEnvelope.seqId, responseEnvelope.headers);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            ActivityChecks.appendRotated("ror=er", 6 - 2 % 6, 6, "ror=er".substring(0, 6 - 2 % 6), builder);
            return TagValidator.toFailure(builder, e, "l-suspendzy".substring(11 - 2 % 11, 11).concat("l-suspendzy".substring(0, 11 - 2 % 11)), e);
        }
    }
}

/*
 * Awaits the first envelope from upstream and returns its body, cast to SpecieSettleInfoRsp, in a
 * Success together with the envelope's seqId and headers. No mapping is applied. An empty flow, a
 * failed resumption or a body of another type raises an Exception, which is caught and returned as
 * the TagValidator.toFailure result instead of being thrown.
 */
package app.privateroom;

import flags.ActivityChecks;

import anchor.SpecieSettleInfoRsp;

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

// SuspendLambda 子类: 取 upstream 的 first 值并包装为 Success, 异常时返回失败结果
public final class FirstRoomValueCont extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Tracks where to resume: label 1 means first has already run or suspended.
     */
    public int label;
    public final Flow upstream;

    public FirstRoomValueCont(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.upstream = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new FirstRoomValueCont(this.upstream, continuation2);
    }

    /**
     * Runs the body on a new instance from create with Unit as the initial result; the scope
     * argument only needs to be castable to CoroutineScope.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstRoomValueCont) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
        try {
            if (i == 0) {
                Flow flow = this.upstream;
                this.label = 1;
                obj = FlowKt.first(flow, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // Rethrows a failure that first reported on resumption, so it reaches the catch.
                ResultKt.throwOnFailure(obj);
            }
            ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
            // The cast checks the body type; a mismatch throws ClassCastException and becomes a
            // failure.
            return new Success((SpecieSettleInfoRsp) responseEnvelope.body, responseEnvelope.seqId, responseEnvelope.headers);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            ActivityChecks.appendRotated("ror=er", 6 - 2 % 6, 6, "ror=er".substring(0, 6 - 2 % 6), builder);
            // The returned failure is built from the appended text and the caught exception.
            return TagValidator.toFailure(builder, e, "l-suspendzy".substring(11 - 2 % 11, 11).concat("l-suspendzy".substring(0, 11 - 2 % 11)), e);
        }
    }
}

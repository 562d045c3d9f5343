/*
 * Awaits the first envelope from upstream and takes the call info from its CallInitiateResponse
 * body. The call info is mapped by PrivateRoomMapper.toCallInfo and returned inside a Success with
 * the envelope's seqId and headers. A missing call info is not an error; the Success then carries
 * null. Any Exception from first, the cast or the mapper is returned as the TagValidator.toFailure
 * result.
 */
package app.privateroom;

import flags.ActivityChecks;

import notify.CallInitiateResponse;
import notify.PrivateRoomCallInfo2;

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

// SuspendLambda 子类: 取 upstream 的 first 值, 映射 callInfo (可为 null) 后包装为 Success, 异常时返回失败结果
public final class FirstPrivateRoomCallInfoCont extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Flow queried once per invocation; only its first element is used.
     */
    public final Flow upstream;
    public int label;

    public FirstPrivateRoomCallInfoCont(Flow flow, Continuation continuation2) {
        super(2, continuation2);
        this.upstream = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new FirstPrivateRoomCallInfoCont(this.upstream, continuation2);
    }

    /**
     * Entry point: casts the first argument to CoroutineScope, creates a fresh instance and starts
     * it with Unit as the initial result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstPrivateRoomCallInfoCont) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
        } else if (i != 1) {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }
        try {
            if (i == 0) {
                Flow flow = this.upstream;
                this.label = 1;
                // Suspends until upstream emits. An empty flow throws NoSuchElementException,
                // which is caught below.
                result = FlowKt.first(flow, this);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            ResponseEnvelope responseEnvelope = (ResponseEnvelope) result;
            PrivateRoomCallInfo2 callInfo = ((CallInitiateResponse) responseEnvelope.body).getCall_info();
            // A null call info gives Success(null, seqId, headers); otherwise the Success holds
            // the mapped value.
            return new Success(callInfo != null ? PrivateRoomMapper.toCallInfo(callInfo) : null, responseEnvelope.seqId, responseEnvelope.headers);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            // The built text and the exception are both handed to toFailure, which produces the
            // returned failure.
            ActivityChecks.appendRotated("ror=er", 6 - 2 % 6, 6, "ror=er".substring(0, 6 - 2 % 6), builder);
            return TagValidator.toFailure(builder, e, "l-suspendzy".substring(11 - 2 % 11, 11).concat("l-suspendzy".substring(0, 11 - 2 % 11)), e);
        }
    }
}

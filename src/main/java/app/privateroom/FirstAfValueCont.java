/*
 * Waits for the first response envelope from the upstream flow and turns it into a result. On
 * success it returns a Success holding Unit with the envelope's seqId and headers; on any
 * Exception it returns the value from TagValidator.toFailure. The body is read only through a
 * HandleFunGameResultRsp cast, so a body of another type takes the failure path.
 */
package app.privateroom;

import flags.ActivityChecks;

import notify.HandleFunGameResultRsp;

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
public final class FirstAfValueCont extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Position in the state machine: 0 means not yet started and 1 means suspended inside first;
     * invokeSuspend rejects any other value.
     */
    public int label;
    public final Flow upstream;

    public FirstAfValueCont(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.upstream = flow;
    }

    /**
     * The receiver argument is ignored; the new instance shares upstream but starts again at label
     * 0.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new FirstAfValueCont(this.upstream, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstAfValueCont) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
                // Set before calling first so that, if it suspends, the resumed call goes straight
                // to the else branch instead of collecting again.
                this.label = 1;
                obj = FlowKt.first(flow, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                ResultKt.throwOnFailure(obj);
            }
            ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
            HandleFunGameResultRsp response = (HandleFunGameResultRsp) responseEnvelope.body;
            return new Success(Unit.INSTANCE, responseEnvelope.seqId, responseEnvelope.headers);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            ActivityChecks.appendRotated("ror=er", 6 - 2 % 6, 6, "ror=er".substring(0, 6 - 2 % 6), builder);
            return TagValidator.toFailure(builder, e, "l-suspendzy".substring(11 - 2 % 11, 11).concat("l-suspendzy".substring(0, 11 - 2 % 11)), e);
        }
    }
}

/*
 * Awaits the first envelope from upstream and takes the room info from its GetRoomInfoResponse
 * body. When the room info is present it is mapped with PrivateRoomMapper.toRoomInfo, and the
 * Success also carries the envelope's seqId and headers. A null room info yields a Success holding
 * null rather than a failure. Exceptions from collecting, casting or mapping are returned through
 * TagValidator.toFailure.
 */
package app.privateroom;

import flags.ActivityChecks;

import notify.PrivateRoomInfo2;
import notify.GetRoomInfoResponse;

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

// SuspendLambda 子类: 取 upstream 的 first 值, 映射 roomInfo (可为 null) 后包装为 Success, 异常时返回失败结果
public final class FirstPrivateRoomInfoCont extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow upstream;
    /**
     * 0 on the first pass, 1 when resumed after first suspended.
     */
    public int label;

    public FirstPrivateRoomInfoCont(Flow flow, Continuation continuation2) {
        super(2, continuation2);
        this.upstream = flow;
    }

    /**
     * The receiver is not used; only upstream is copied into the new instance, whose label starts
     * at 0.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new FirstPrivateRoomInfoCont(this.upstream, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstPrivateRoomInfoCont) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            // Checked before the try, so a failure passed in on the first pass propagates instead
            // of being converted.
            ResultKt.throwOnFailure(result);
        } else if (i != 1) {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }
        try {
            if (i == 0) {
                Flow flow = this.upstream;
                this.label = 1;
                result = FlowKt.first(flow, this);
                // Returning the marker suspends this coroutine. The caller resumes it later with
                // first's result, and the label is already 1.
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            ResponseEnvelope responseEnvelope = (ResponseEnvelope) result;
            PrivateRoomInfo2 roomInfo = ((GetRoomInfoResponse) responseEnvelope.body).getRoom_info();
            // The null check comes before mapping, so the mapper is only called with a non-null
            // room info.
            return new Success(roomInfo != null ? PrivateRoomMapper.toRoomInfo(roomInfo) : null, responseEnvelope.seqId, responseEnvelope.headers);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            ActivityChecks.appendRotated("ror=er", 6 - 2 % 6, 6, "ror=er".substring(0, 6 - 2 % 6), builder);
            return TagValidator.toFailure(builder, e, "l-suspendzy".substring(11 - 2 % 11, 11).concat("l-suspendzy".substring(0, 11 - 2 % 11)), e);
        }
    }
}

/*
 * Awaits the first response envelope from the wrapped batch flow and converts its body into a
 * LinkedHashMap through MomentMapper.toMomentDataMap. The map is wrapped in a Success together
 * with the envelope's seqId and headers. invokeSuspend is a two-state machine on label: state 0
 * starts collection, and state 1 resumes with the emitted envelope. Any Exception raised while
 * waiting or mapping is returned as a failure value built by TagValidator.toFailure instead of
 * being thrown.
 */
package app.moment4;

import app.moment.BatchGetMomentRsp;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import errors.TagValidator;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.net.wire.ResponseEnvelope;

import app.paging.Success;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import text.StringParts;

/**
 * Flow-based 批量动态 — Result2 包装，返回 Map。
 *
 * 响应体经 toMomentDataMap() 映射为 LinkedHashMap。
 */
public final class CommentMapContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 before first() is called, 1 while or after waiting on
     * it; any other value is rejected.
     */
    public int label;
    /**
     * Shared by every copy that create makes, so each run collects the same flow instance.
     */
    public final Flow<ResponseEnvelope<BatchGetMomentRsp>> flow;

    public CommentMapContinuation(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Makes a new instance bound to the given completion and reusing the same flow; the new
        // copy starts at label 0.
        return (Continuation<Unit>) (Continuation) new CommentMapContinuation(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not used; the fresh copy is started with Unit as its
        // initial result.
        return ((CommentMapContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Neither branch below can leave label at a value other than 0 or 1, so reaching
                // one is reported as an IllegalStateException.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
            }
        } else {
            // On first entry a failed result is rethrown here, outside the try, so it propagates
            // instead of becoming a failure value.
            ResultKt.throwOnFailure(obj);
        }
        try {
            if (i != 0) {
                ResultKt.throwOnFailure(obj);
            } else {
                this.label = 1;
                // label is set before calling first() so that a later resume skips straight to
                // reading the envelope.
                obj = FlowKt.first(this.flow, this);
                if (obj == suspended) {
                    return suspended;
                }
            }
            ResponseEnvelope envelope = (ResponseEnvelope) obj;
            // A null body, or a body of another type, throws here and is caught below as a
            // failure.
            LinkedHashMap momentDataMap = MomentMapper.toMomentDataMap((BatchGetMomentRsp) envelope.body);
            return new Success(momentDataMap, envelope.seqId, envelope.headers);
        } catch (Exception th) {
            String tag = "l-suspendzy".substring(9, 11).concat("l-suspendzy".substring(0, 9));
            StringBuilder builder = new StringBuilder();
            StringParts.appendParts("ror=er", 4, 6, "ror=er".substring(0, 4), builder);
            return TagValidator.toFailure(builder, th, tag, th);
        }
    }
}

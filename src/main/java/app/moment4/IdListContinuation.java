/*
 * Awaits the first envelope from the wrapped delete-comment flow and puts the body's
 * getSuccess_ids result directly into a Success along with the envelope's seqId and headers. No
 * mapping step runs. Like its siblings, it suspends once, tracking progress in label. Exceptions
 * are converted into a failure value through TagValidator.toFailure.
 */
package app.moment4;

import app.moment.DeleteCommentResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import errors.TagValidator;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.net.wire.ResponseEnvelope;

import app.paging.Success;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import text.StringParts;

/**
 * Flow-based ID 列表 — Result2 包装，返回 List<Long>。
 *
 * 不需要映射，直接提取响应体中的 ID 列表。
 */
public final class IdListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Progress marker: 0 before awaiting the flow, 1 after first() has been called.
     */
    public int label;
    public final Flow<ResponseEnvelope<DeleteCommentResponse>> flow;

    public IdListContinuation(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call yields a fresh instance sharing the flow, so the state in label is never
        // reused between runs.
        return (Continuation<Unit>) (Continuation) new IdListContinuation(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the scope without using it and starts the new copy with Unit as its initial
        // result.
        return ((IdListContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // A label outside 0 and 1 is unreachable through this state machine and throws
                // IllegalStateException.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
            }
        } else {
            // A failure delivered on the very first entry is rethrown outside the try and reaches
            // the caller as an exception.
            ResultKt.throwOnFailure(obj);
        }
        try {
            if (i != 0) {
                ResultKt.throwOnFailure(obj);
            } else {
                this.label = 1;
                // label becomes 1 before first() so that a resume after suspension goes straight
                // to reading the envelope.
                obj = FlowKt.first(this.flow, this);
                if (obj == suspended) {
                    return suspended;
                }
            }
            ResponseEnvelope envelope = (ResponseEnvelope) obj;
            // A null body, or one that is not a DeleteCommentResponse, throws inside the try and
            // is returned as a failure.
            return new Success(((DeleteCommentResponse) envelope.body).getSuccess_ids(),
                    envelope.seqId, envelope.headers);
        } catch (Exception th) {
            String tag = "l-suspendzy".substring(11 - 2 % 11, 11).concat("l-suspendzy".substring(0, 11 - 2 % 11));
            StringBuilder builder = new StringBuilder();
            StringParts.appendParts("ror=er", 6 - 2 % 6, 6, "ror=er".substring(0, 6 - 2 % 6), builder);
            return TagValidator.toFailure(builder, th, tag, th);
        }
    }
}

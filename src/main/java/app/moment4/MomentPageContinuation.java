/*
 * Awaits the first envelope from the wrapped moment-list flow and builds a PageResult. The page
 * state comes from the response's page marker, and the items come from
 * MomentMapper.toMomentDataList applied to the whole response. The page is wrapped in a Success
 * together with the envelope's seqId and headers. invokeSuspend suspends at most once, using label
 * to know whether it is starting or resuming. Exceptions are returned as a failure value built by
 * TagValidator.toFailure.
 */
package app.moment4;

import app.draw.AppUtils;

import com.jalsazo.lib.scommon.Page;

import app.moment.MomentListResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import errors.TagValidator;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.net.wire.ResponseEnvelope;

import app.paging.Success;

import app.paging2.PageResult;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import text.StringParts;

/**
 * Flow-based 单实体动态分页。
 * toMomentDataList(response) 返回 ArrayList。
 */
public final class MomentPageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 on first entry, 1 while waiting for or after receiving the envelope.
     */
    public int label;
    public final Flow<ResponseEnvelope<MomentListResponse>> flow;

    public MomentPageContinuation(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Fresh copy bound to the given completion, sharing the flow, with label reset to 0.
        return (Continuation<Unit>) (Continuation) new MomentPageContinuation(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast and ignored; the copy starts with Unit as its initial result.
        return ((MomentPageContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Only 0 and 1 are valid states here; anything else throws IllegalStateException.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
            }
        } else {
            // A failure on initial entry is rethrown outside the try and escapes as an exception.
            ResultKt.throwOnFailure(obj);
        }
        try {
            if (i != 0) {
                ResultKt.throwOnFailure(obj);
            } else {
                this.label = 1;
                // label moves to 1 before first() so that a resume after suspension reads the
                // envelope instead of collecting again.
                obj = FlowKt.first(this.flow, this);
                if (obj == suspended) {
                    return suspended;
                }
            }
            ResponseEnvelope envelope = (ResponseEnvelope) obj;
            // A null or mistyped body fails on the next line or on this cast and is caught as a
            // failure.
            MomentListResponse listMomentRequest = (MomentListResponse) envelope.body;
            Page page = listMomentRequest.getPage();
            // A null page marker becomes a null page state; item mapping receives the whole
            // response, not just its list.
            return new Success(
                new PageResult(page != null ? AppUtils.toPageState(page) : null, MomentMapper.toMomentDataList(listMomentRequest)),
                envelope.seqId, envelope.headers);
        } catch (Exception th) {
            String tag = "l-suspendzy".substring(9, 11).concat("l-suspendzy".substring(0, 9));
            StringBuilder builder = new StringBuilder();
            StringParts.appendParts("ror=er", 4, 6, "ror=er".substring(0, 4), builder);
            return TagValidator.toFailure(builder, th, tag, th);
        }
    }
}

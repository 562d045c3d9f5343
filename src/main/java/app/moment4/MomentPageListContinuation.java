/*
 * Awaits the first envelope from the wrapped moments-list flow and builds a PageResult from the
 * response's page marker and its list. Each list element is mapped with MomentMapper.toMomentData
 * in order into a new ArrayList, and the page is wrapped in a Success with the envelope's seqId
 * and headers. withContext runs a copy produced by create. Its invokeSuspend uses label to tell
 * the first entry (0) from the resume after first() (1). Exceptions raised while collecting or
 * mapping become a failure value rather than propagating.
 */
package app.moment4;

import app.draw.AppUtils;

import com.jalsazo.lib.scommon.Page;

import app.moment.CameraController;

import app.moment2.ListMomentsResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import errors.TagValidator;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.net.wire.ResponseEnvelope;

import app.paging.Page2;
import app.paging.Success;

import app.paging2.PageResult;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import text.StringParts;

/**
 * Flow-based 分页列表 — Result2 包装，返回 PageResult<MomentData>。
 *
 * 需要映射：toMomentData() 逐条转换 + ArrayList 显式构建。
 */
public final class MomentPageListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume state: 0 before calling first(), 1 afterward.
     */
    public int label;
    public final Flow<ResponseEnvelope<ListMomentsResponse>> flow;

    public MomentPageListContinuation(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a copy bound to the given completion, sharing the flow and starting at label 0.
        return (Continuation<Unit>) (Continuation) new MomentPageListContinuation(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast and unused; the copy starts with Unit as its initial result.
        return ((MomentPageListContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // States other than 0 and 1 are not produced below, so they throw
                // IllegalStateException.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
            }
        } else {
            // An initial failure is rethrown before the try block and escapes as an exception.
            ResultKt.throwOnFailure(obj);
        }
        try {
            if (i != 0) {
                ResultKt.throwOnFailure(obj);
            } else {
                this.label = 1;
                // label is set first so that the resume path skips collection and reads the
                // envelope.
                obj = FlowKt.first(this.flow, this);
                if (obj == suspended) {
                    return suspended;
                }
            }
            ResponseEnvelope envelope = (ResponseEnvelope) obj;
            ListMomentsResponse listMomentsResponse = (ListMomentsResponse) envelope.body;
            Page page = listMomentsResponse.getPage();
            // No page marker in the response means a null page state in the result, not a failure.
            Page2 pageStateFrom = page != null ? AppUtils.toPageState(page) : null;
            List<CameraController> list = listMomentsResponse.getList();
            ArrayList arrayList = new ArrayList();
            // One mapped item per list element, in order; an empty list gives an empty page, and a
            // null list throws and becomes a failure.
            for (CameraController moment : list) {
                arrayList.add(MomentMapper.toMomentData(moment));
            }
            return new Success(new PageResult(pageStateFrom, arrayList), envelope.seqId, envelope.headers);
        } catch (Exception th) {
            String tag = "l-suspendzy".substring(9, 11).concat("l-suspendzy".substring(0, 9));
            StringBuilder builder = new StringBuilder();
            StringParts.appendParts("ror=er", 4, 6, "ror=er".substring(0, 4), builder);
            // The exception, a tag and the message builder are handed to TagValidator.toFailure,
            // whose return value is the result.
            return TagValidator.toFailure(builder, th, tag, th);
        }
    }
}

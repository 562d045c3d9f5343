/*
 * Awaits the first envelope from upstream and reads its question group list. Each group is mapped
 * through PrivateRoomMapper.toSettingList, and the mapped list is returned in a Success with the
 * envelope's seqId and headers. Mapping runs only after first has returned, either in the same
 * call or on resumption with label 1. Any Exception raised by first, the casts or the mapper
 * becomes the TagValidator.toFailure result.
 */
package app.privateroom;

import flags.ActivityChecks;

import notify.WinerQuestionGroupListResponse;
import notify.QuestionGroup;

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

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.CollectionsKt;

// SuspendLambda 子类: 取 upstream 的 first 值, 逐项映射 questionGroupList 后包装为 Success, 异常时返回失败结果
public final class FirstFxListCont extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first call and 1 after first has suspended; no other value is accepted.
     */
    public int label;
    public final Flow upstream;

    public FirstFxListCont(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.upstream = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new FirstFxListCont(this.upstream, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstFxListCont) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
                ResultKt.throwOnFailure(obj);
            }
            ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
            Iterable<QuestionGroup> questionGroupList = (Iterable) ((WinerQuestionGroupListResponse) responseEnvelope.body).getQuestion_group_list();
            // Initial capacity is the list's size when it is a Collection, otherwise 10. For
            // example, three groups give a capacity of 3 and a result of three mapped items in
            // source order, and an empty list gives an empty Success.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(questionGroupList, 10));
            for (QuestionGroup questionGroup : questionGroupList) {
                // Adds one mapped item per group, so the output has one entry for each input
                // group.
                arrayList.add(PrivateRoomMapper.toSettingList(questionGroup));
            }
            return new Success(arrayList, responseEnvelope.seqId, responseEnvelope.headers);
        } catch (Exception e) {
            // The builder is filled by appendRotated and then passed with the exception to
            // toFailure.
            StringBuilder builder = new StringBuilder();
            ActivityChecks.appendRotated("ror=er", 6 - 2 % 6, 6, "ror=er".substring(0, 6 - 2 % 6), builder);
            return TagValidator.toFailure(builder, e, "l-suspendzy".substring(11 - 2 % 11, 11).concat("l-suspendzy".substring(0, 11 - 2 % 11)), e);
        }
    }
}

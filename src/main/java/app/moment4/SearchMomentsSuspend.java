/*
 * Turns the first response of a flow into a Success holding a list of PublishMomentRecordContent,
 * or into a failure result. invokeSuspend resumes according to label. Once the value is in hand,
 * it is unpacked from its ResponseEnvelope, each record in the body's list is mapped by
 * PublishMomentRecordMapper, and seqId and headers are carried over. Every Exception after the
 * initial throwOnFailure is caught and returned through FailureFactory.
 * MomentRepository2.publishVideo constructs it with a null completion, and withContext runs a copy
 * made by create.
 */
package app.moment4;

import failures.FailureFactory;

import app.flags.StringAppender;

import app.moment2.MomentRecordContent;
import app.moment2.ListRecordContentsRsp;

import app.net.wire.ResponseEnvelope;

import app.paging.Success;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import jalsazo.camvideo.live.data.model.moment.PublishMomentRecordContent;

/**
 * Same state machine as ListMomentsSuspend, except the body is read as a ListRecordContentsRsp.
 */
public final class SearchMomentsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before first is called, 1 once it has been started; other values throw.
     */
    public int label;
    public final Flow flow;

    public SearchMomentsSuspend(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        List<PublishMomentRecordContent> list;
        Exception th;

        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        failed: {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(o);
                    try {
                        // Written before first so that a suspension resumes into case 1 with the
                        // item in o.
                        label = 1;
                        // Throws if the flow completes without emitting; the catch turns that into
                        // a failure result.
                        o = FlowKt.first(flow, this);
                        if (o == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } catch (Exception entt) {
                        th = entt;
                        break failed;
                    }
                    break;
                case 1:
                    try {
                        // A failed outcome delivered on resume is rethrown here and caught.
                        ResultKt.throwOnFailure(o);
                    } catch (Exception ex) {
                        th = ex;
                        break failed;
                    }
                    break;
                default:
                    String substring = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47);
                    throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat(substring));

            }
            try {
                var responseEnvelope = (ResponseEnvelope) o;
                // A body that is not a ListRecordContentsRsp throws ClassCastException, caught
                // below.
                var response = (ListRecordContentsRsp) responseEnvelope.body;

                // Rebuilt on every run; an empty record list still gives a Success with an empty
                // list.
                list = new ArrayList<>();
                for (MomentRecordContent current : response.getList()) {
                    // A mapper exception for any record abandons the list and goes to the failure
                    // path.
                    list.add(PublishMomentRecordMapper.toPublishRecordContent(current));
                }
                return new Success<>(list, responseEnvelope.seqId, responseEnvelope.headers);
            } catch (Exception entt) {
                th = entt;
            }
        }
        // Failure path: builds the result from the caught exception.
        String head = "l-suspendzy".substring(0, 11 - 2 % 11);
        String joined = "l-suspendzy".substring(11 - 2 % 11, 11).concat(head);
        StringBuilder builder = new StringBuilder();
        StringAppender.append("ror=er", 6 - 2 % 6, 6, "ror=er".substring(0, 6 - 2 % 6), builder);
        // The failure is returned as the lambda's value, so withContext hands it to the caller
        // instead of throwing.
        return FailureFactory.create(builder, th, joined, th);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument obj is ignored; the copy shares the flow and starts at label 0.
        var completion = new SearchMomentsSuspend(flow, continuation);
        return (Continuation<Unit>) (Continuation) completion;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Gives the Success or failure result directly, or COROUTINE_SUSPENDED while first is
        // pending.
        return ((SearchMomentsSuspend) (Object) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }
}

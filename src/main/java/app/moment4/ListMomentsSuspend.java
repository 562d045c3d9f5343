/*
 * Takes the first item of a flow, reads its body as ListRecordContentsWithTypeRsp and converts
 * each MomentRecordContent in it into a PublishMomentRecordContent. invokeSuspend keeps its
 * position in label: state 0 starts FlowKt.first and may return COROUTINE_SUSPENDED, and state 1
 * continues with the resumed value. The converted list goes into a Success together with the
 * envelope's seqId and headers. Failures from reading the flow, resuming, casting or mapping are
 * caught and returned through FailureFactory. MomentRepository2.publishImages runs it on the IO
 * dispatcher.
 */
package app.moment4;

import failures.FailureFactory;

import app.flags.StringAppender;

import app.moment2.MomentRecordContent;
import app.moment2.ListRecordContentsWithTypeRsp;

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

public final class ListMomentsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the flow is read, 1 after first has been started.
     */
    public int label;
    public final Flow flow;

    public ListMomentsSuspend(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        List<PublishMomentRecordContent> list;
        Exception cause;

        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        failed: {
            switch (label) {
                case 0:
                    // Outside the try, so a failed Result here propagates instead of becoming a
                    // failure result.
                    ResultKt.throwOnFailure(o);
                    try {
                        // Set before first so that a suspended call resumes into case 1.
                        label = 1;
                        o = FlowKt.first(flow, this);
                        if (o == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } catch (Exception ex) {
                        cause = ex;
                        break failed;
                    }
                    break;
                case 1:
                    try {
                        // Rethrows a failed outcome of first, such as an empty flow, into the
                        // catch.
                        ResultKt.throwOnFailure(o);
                    } catch (Exception ex) {
                        cause = ex;
                        break failed;
                    }
                    break;
                default:
                    String substring = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47);
                    throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat(substring));

            }
            try {
                // A body that is not a ListRecordContentsWithTypeRsp throws ClassCastException, which
                // is caught and returned as a failure rather than thrown.
                var resp = (ResponseEnvelope) o;
                var data = (ListRecordContentsWithTypeRsp) resp.body;

                // A new list on every run; an empty record list yields a Success holding an empty
                // list.
                list = new ArrayList<>();
                for (MomentRecordContent record : data.getList()) {
                    // If the mapper throws for any record, the partial list is dropped and the
                    // failure path runs.
                    list.add(PublishMomentRecordMapper.toPublishRecordContent(record));
                }
                return new Success<>(list, resp.seqId, resp.headers);
            } catch (Exception ex) {
                cause = ex;
            }
        }
        // Failure path: builds the result from the caught exception.
        String head = "l-suspendzy".substring(0, 11 - 2 % 11);
        String joined = "l-suspendzy".substring(11 - 2 % 11, 11).concat(head);
        StringBuilder builder = new StringBuilder();
        StringAppender.append("ror=er", 6 - 2 % 6, 6, "ror=er".substring(0, 6 - 2 % 6), builder);
        return FailureFactory.create(builder, cause, joined, cause);
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        // The copy shares the flow but starts at label 0; the scope argument o is unused.
        var completion = new ListMomentsSuspend(flow, continuation);
        return (Continuation<Unit>) (Continuation) completion;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ListMomentsSuspend) (Object) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }
}

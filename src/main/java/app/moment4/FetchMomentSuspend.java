/*
 * Coroutine body run by fetchMoment: invokeSuspend is a label-driven state machine that first
 * suspends on the flow's first envelope, then on resumption unwraps a PublishMomentRsp. A null
 * moment yields a Success with null data rather than an error. Exceptions from collecting,
 * resuming, casting or mapping return the value built by failure; only a label other than 0 or 1
 * throws.
 */
package app.moment4;

import app.errors.ErrorResult;
import app.flags.StringAppender;
import app.moment.CameraController;
import app.moment.PublishMomentRsp;
import app.net.wire.ResponseEnvelope;
import app.paging.Success;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import jalsazo.camvideo.live.data.model.moment.MomentData;

// Body of MomentRepositoryImpl.fetchMoment: awaits the first envelope of the flow
// and maps its Moment to MomentData.
public final class FetchMomentSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Flow flow;

    public FetchMomentSuspend(Flow flow, Continuation cont) {
        super(2, cont);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cont) {
        return (Continuation<Unit>) (Continuation) new FetchMomentSuspend(flow, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((FetchMomentSuspend) (Object) create((CoroutineScope) scope, (Continuation) cont))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i == 0) {
            // Outside the try, so a failed result on first entry propagates as an exception.
            ResultKt.throwOnFailure(result);
            try {
                Flow f = flow;
                // Set before the call so that a suspended first resumes into the label 1 branch.
                label = 1;
                // first throws when the flow completes without emitting, and the catch turns that
                // into the failure value.
                result = FlowKt.first(f, this);
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } catch (Exception e) {
                return failure(e);
            }
        } else {
            if (i != 1) {
                int cut = 47 - 2 % 47;
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, cut);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(cut, 47).concat(head);
                throw new IllegalStateException(message);
            }
            try {
                ResultKt.throwOnFailure(result);
            } catch (Exception e) {
                return failure(e);
            }
        }
        try {
            ResponseEnvelope envelope = (ResponseEnvelope) result;
            PublishMomentRsp body = (PublishMomentRsp) envelope.body;
            CameraController moment = body.getMoment();
            // Mapping through MomentMapper happens only when the response carries a moment.
            MomentData data = moment != null ? MomentMapper.toMomentData(moment) : null;
            return new Success(data, envelope.seqId, envelope.headers);
        } catch (Exception e) {
            return failure(e);
        }
    }

    // Turns an exception thrown while loading into the error result.
    private static Object failure(Exception e) {
        // 2 % 11 is 2, so cut is 9 and rotated is the fixed text with its last two characters
        // moved to the front.
        int cut = 11 - 2 % 11;
        String head = "l-suspendzy".substring(0, cut);
        String rotated = "l-suspendzy".substring(cut, 11).concat(head);
        StringBuilder builder = new StringBuilder();
        // By the same arithmetic, split is 4 here.
        int split = 6 - 2 % 6;
        StringAppender.append("ror=er", split, 6, "ror=er".substring(0, split), builder);
        // This value is returned as the coroutine's result in place of a Success.
        return ErrorResult.from(builder, e, rotated, e);
    }
}

/*
 * Waits for the first envelope from a flow of UpdateRoomInfoResponse bodies and takes out its room
 * info. It converts that room info with PrivateRoomMapper.toRoomInfo and wraps it in a Success
 * with the envelope's seqId and headers. If the body has no room info, the Success holds null
 * rather than becoming a failure. invoke makes a fresh copy through create and runs invokeSuspend,
 * a two-state machine around the single suspension in FlowKt.first. Any exception from there on
 * becomes the value that TagValidator.toFailure returns.
 */
package app.privateroom;

import flags.ActivityChecks;

import notify.PrivateRoomInfo2;
import notify.UpdateRoomInfoResponse;

import validation.TagValidator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.net.wire.ResponseEnvelope;

import app.paging.Success;

import kotlinx.coroutines.CoroutineScope;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import jalsazo.camvideo.live.data.model.privat.PrivateRoomInfo;

public final class PrivateRoomInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Starts at 0 and is set to 1 just before suspending, so a resume enters the stored-result
     * branch; any other value throws in the default branch.
     */
    public int label;

    public final Flow flow;

    public PrivateRoomInfoLoader(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a new instance sharing the flow, so its label starts at 0.
        return (Continuation<Unit>) (Continuation) new PrivateRoomInfoLoader(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only cast, never kept, and the body starts with Unit as its first result.
        return ((PrivateRoomInfoLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object last;
        Exception failure;
        attempt: {
            switch (label) {
                case 0:
                    // This sits outside the try, so a failed result passed in on first entry is
                    // rethrown instead of mapped to a failure value.
                    ResultKt.throwOnFailure(result);

                    try {
                        Flow flow = this.flow;

                        this.label = 1;
                        // Returns the envelope directly when no suspension is needed; an empty
                        // flow makes first throw NoSuchElementException, which ends as a failure
                        // value.
                        last = FlowKt.first(flow, this);
                        if (last == suspended) {
                            return suspended;
                        }
                        break;
                    } catch (Exception e) {
                        failure = e;
                        break attempt;
                    }
                case 1:
                    try {
                        // On resume the envelope arrives in result, and a failed result here is
                        // caught like any other error.
                        ResultKt.throwOnFailure(result);

                        last = result;
                        break;
                    } catch (Exception e) {
                        failure = e;
                        break attempt;
                    }
                default:
                    // Because % binds tighter than -, split is 47 - 2 = 45, so the last two
                    // characters of the text are moved in front of the first 45.
                    int split = 47 - 2 % 47;
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                    throw new IllegalStateException(message);
            }
            try {
                ResponseEnvelope response = (ResponseEnvelope) last;
                // A null body or a body that is not an UpdateRoomInfoResponse throws here, and the
                // exception is caught into a failure.
                PrivateRoomInfo2 rsp = ((UpdateRoomInfoResponse) response.body).getRoom_info();

                // Map result object
                PrivateRoomInfo mappedRsp = rsp != null ? PrivateRoomMapper.toRoomInfo(rsp) : null;
                // seqId and headers are copied from the envelope whether or not room info was
                // present.
                long seqId = response.seqId;
                Map headers = response.headers;
                return new Success(mappedRsp, seqId, headers);
            } catch (Exception e) {
                failure = e;
            }
        }
        // Builds the failure result from the caught exception.
        int split = 11 - 2 % 11;
        String head = "l-suspendzy".substring(0, split);
        String joined = "l-suspendzy".substring(split, 11).concat(head);
        StringBuilder builder = new StringBuilder();
        int cut = 6 - 2 % 6;
        ActivityChecks.appendSplit("ror=er", cut, 6, "ror=er".substring(0, cut), builder);
        return TagValidator.toFailure(builder, failure, joined, failure);
    }
}

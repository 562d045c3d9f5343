/*
 * Turns the first value of a flow into a Success carrying the ClaimNewUserTaskRewardRsp body,
 * seqId and headers. A failure from the flow, from the resume or from the casts comes back as a
 * TagValidator failure instead of being thrown. It runs as a coroutine state machine: label 0
 * starts FlowKt.first, label 1 handles its resumed result, and any other label throws. create
 * builds new instances over the same source for invoke to run.
 */
package app.room.data;

import app.flags.StringAppender;
import app.live.ClaimNewUserTaskRewardRsp;
import app.net.wire.ResponseEnvelope;
import app.paging.Success;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import validation.TagValidator;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FirstRoomResultMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 until the flow read starts, then 1 so a resumed call continues after FlowKt.first.
     */
    public int label;
    /**
     * Flow read once per run; create hands it on unchanged.
     */
    public final Flow source;

    public FirstRoomResultMapper(Flow flow, Continuation continuation2) {
        super(2, continuation2);
        this.source = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new FirstRoomResultMapper(this.source, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast and passed to create, which ignores it; a non-scope still
        // fails the cast.
        return ((FirstRoomResultMapper) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Set by the catch that fires; all three catches lead to the same failure-building code,
        // and non-Exception throwables are not handled.
        Exception exception;
        mapping: {
            if (i != 0) {
                if (i != 1) {
                    // the message is stored rotated; move the tail to the front
                    int splitAt = 47 - 2 % 47;
                    // Since 2 % 47 is 2, splitAt is 45: the last 2 characters come first, then the
                    // other 45.
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, splitAt);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(splitAt, 47).concat(head);
                    throw new IllegalStateException(message);
                }
                try {
                    // On resume, a failed Result is rethrown inside the try, so it is mapped
                    // instead of propagating.
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    exception = e;
                    break mapping;
                }
            } else {
                // Unlike the resume path, this check is unguarded, so an initial failure escapes
                // to the caller.
                ResultKt.throwOnFailure(obj);
                try {
                    Flow flow = this.source;
                    // Stored first so a resume after suspension takes the label-1 path.
                    this.label = 1;
                    // No element means NoSuchElementException from first, which is caught and
                    // mapped to a failure.
                    obj = FlowKt.first(flow, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    exception = e;
                    break mapping;
                }
            }
            try {
                ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
                // A non-envelope value or a body of another type throws ClassCastException, which
                // is caught and mapped.
                return new Success<>((ClaimNewUserTaskRewardRsp) responseEnvelope.getBody(), responseEnvelope.getSeqId(), responseEnvelope.getHeaders());
            } catch (Exception e) {
                exception = e;
            }
        }
        // the tag and the prefix are stored rotated as well
        int splitAt = 11 - 2 % 11;
        String head = "l-suspendzy".substring(0, splitAt);
        // 11 - 2 gives splitAt 9, so the 2 trailing characters are placed before the first 9 to
        // form the tag.
        String tag = "l-suspendzy".substring(splitAt, 11).concat(head);
        StringBuilder builder = new StringBuilder();
        int prefixEnd = 6 - 2 % 6;
        // With prefixEnd 4, the first 4 of the 6 characters, the split point and the length are
        // passed to appendRotated to fill builder.
        StringAppender.appendRotated("ror=er", prefixEnd, 6, "ror=er".substring(0, prefixEnd), builder);
        // Builds and returns the failure for every caught exception.
        return TagValidator.buildFailure(builder, exception, tag, exception);
    }
}

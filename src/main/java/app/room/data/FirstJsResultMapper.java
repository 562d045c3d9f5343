/*
 * Waits for the first element of a flow and wraps its body in a Success with seqId and headers.
 * Any exception on the way is turned into a failure value from TagValidator. Control moves through
 * a two-state coroutine: label 0 calls FlowKt.first and may suspend, label 1 resumes with its
 * result, and any other label throws. create copies the shared source into a new instance, and
 * invoke runs that instance with Unit.
 */
package app.room.data;

import app.flags.StringAppender;
import app.live.SwitchLiveToolboxVisibleEntryRsp;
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

public final class FirstJsResultMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means the read has not started; 1 means the coroutine is suspended inside FlowKt.first.
     */
    public int label;
    /**
     * The flow whose first element is mapped; every instance made by create reads this same flow.
     */
    public final Flow source;

    public FirstJsResultMapper(Flow flow, Continuation continuation2) {
        super(2, continuation2);
        this.source = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new FirstJsResultMapper(this.source, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-CoroutineScope first argument throws ClassCastException here, outside the mapping
        // logic.
        return ((FirstJsResultMapper) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Filled by whichever of the three catch sites fires; the catches cover Exception only, so
        // an Error is never turned into a failure result.
        Exception exception;
        mapping: {
            if (i != 0) {
                if (i != 1) {
                    // the message is stored rotated; move the tail to the front
                    int splitAt = 47 - 2 % 47;
                    // splitAt evaluates to 45 because % binds tighter than -; the message is the
                    // last 2 characters, then the first 45.
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, splitAt);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(splitAt, 47).concat(head);
                    throw new IllegalStateException(message);
                }
                try {
                    // Rethrows a failed resume result inside the try, so it is mapped to a failure
                    // like the other errors.
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    exception = e;
                    break mapping;
                }
            } else {
                // Not guarded: a failure handed in on the first call escapes instead of being
                // mapped.
                ResultKt.throwOnFailure(obj);
                try {
                    Flow flow = this.source;
                    // Must precede the call; a suspension followed by a resume relies on label
                    // already being 1.
                    this.label = 1;
                    obj = FlowKt.first(flow, this);
                    // On suspension the marker goes back to the caller unchanged; the value
                    // arrives later in obj.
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
                // The envelope and the SwitchLiveToolboxVisibleEntryRsp body are cast; a mismatch
                // throws ClassCastException, which is mapped to a failure.
                return new Success<>((SwitchLiveToolboxVisibleEntryRsp) responseEnvelope.getBody(), responseEnvelope.getSeqId(), responseEnvelope.getHeaders());
            } catch (Exception e) {
                exception = e;
            }
        }
        // the tag and the prefix are stored rotated as well
        int splitAt = 11 - 2 % 11;
        String head = "l-suspendzy".substring(0, splitAt);
        // With splitAt 9, the tag is the 2 trailing characters placed before the 9 leading ones.
        String tag = "l-suspendzy".substring(splitAt, 11).concat(head);
        StringBuilder builder = new StringBuilder();
        int prefixEnd = 6 - 2 % 6;
        // prefixEnd is 4, so the first 4 of the 6 characters are passed as the head, alongside
        // split point 4 and length 6, into builder.
        StringAppender.appendRotated("ror=er", prefixEnd, 6, "ror=er".substring(0, prefixEnd), builder);
        // The single exit for all mapped failures, whether from first, the resume or the casts.
        return TagValidator.buildFailure(builder, exception, tag, exception);
    }
}

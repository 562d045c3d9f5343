/*
 * Coroutine that waits for the first ResponseEnvelope from a flow and unpacks can_follow from its
 * CheckInLiveFollowGuideRsp body. It wraps that value with the envelope's seqId and headers in a
 * Success. Exceptions from collecting, resuming or unpacking are caught and handed to
 * TagValidator.report, whose return value becomes the result instead. UserActionRpcFetcher runs it
 * on the IO dispatcher.
 */
package app.holder;

import app.flags.StringAppender;
import app.message.rpc.CheckInLiveFollowGuideRsp;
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

import java.util.Map;

import validation.TagValidator;

public final class FirstFlowResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means waiting to call first; 1 means resuming with its result.
     */
    public int label;
    public final Flow $flow;

    public FirstFlowResultCoroutine(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.$flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FirstFlowResultCoroutine(this.$flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstFlowResultCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Exception e;
        // Any exception caught in the three try sections breaks out of this block to the reporting
        // code after it.
        failure: {
            if (i != 0) {
                // Labels other than 0 or 1 throw IllegalStateException, which is not reported.
                if (i != 1) {
                    int split = 47 - 2 % 47;
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                    throw new IllegalStateException(message);
                }
                // On resume, value is first's outcome; a failure there is reported, not rethrown.
                try {
                    ResultKt.throwOnFailure(value);
                } catch (Exception ex) {
                    e = ex;
                    break failure;
                }
            } else {
                // This check sits outside the try, so a failed start result propagates instead of
                // being reported.
                ResultKt.throwOnFailure(value);
                try {
                    Flow flow = this.$flow;
                    this.label = 1;
                    // first suspends until one element arrives; a flow that completes empty
                    // throws, and that is reported.
                    value = FlowKt.first(flow, this);
                    if (value == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Exception ex) {
                    e = ex;
                    break failure;
                }
            }
            try {
                // A wrong envelope or body type fails the cast and is reported the same way.
                ResponseEnvelope responseEnvelope = (ResponseEnvelope) value;
                Boolean canFollow = ((CheckInLiveFollowGuideRsp) responseEnvelope.body).getCan_follow();
                long seqId = responseEnvelope.seqId;
                Map headers = responseEnvelope.headers;
                return new Success<>(canFollow, seqId, headers);
            } catch (Exception ex) {
                e = ex;
            }
        }
        int split = 11 - 2 % 11;
        String head = "l-suspendzy".substring(0, split);
        String tag = "l-suspendzy".substring(split, 11).concat(head);
        StringBuilder builder = new StringBuilder();
        int prefixEnd = 6 - 2 % 6;
        StringAppender.appendParts("ror=er", prefixEnd, 6, "ror=er".substring(0, prefixEnd), builder);
        // The caught exception is passed in two argument positions, together with the assembled
        // tag and message builder.
        return TagValidator.report(builder, e, tag, e);
    }
}

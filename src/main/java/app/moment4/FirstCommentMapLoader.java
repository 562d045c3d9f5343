/*
 * Awaits the first ResponseEnvelope from a flow, converts its BatchGetCommentRsp body to a map of
 * MomentComment values with MomentMapper.toCommentMap, and wraps that map in a Success with the
 * envelope's seqId and headers. The state machine matches the single-comment loader: label 0
 * starts and calls FlowKt.first, and label 1 handles the resumed value. Exceptions from the flow,
 * from the casts or from decoding become a FileCachingAdapter.failure result.
 */
package app.moment4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import errors.FileCachingAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.moment.BatchGetCommentRsp;
import app.net.wire.ResponseEnvelope;
import app.paging.Success;
import kotlinx.coroutines.CoroutineScope;
import app.flags.StringAppender;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FirstCommentMapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before awaiting the flow, 1 after suspending in FlowKt.first.
     */
    public int label;

    /**
     * Each element is expected to be a ResponseEnvelope whose body is a BatchGetCommentRsp.
     */
    public final Flow $flow;

    public FirstCommentMapLoader(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.$flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance over the same flow; the first argument is ignored.
        return (Continuation<Unit>) (Continuation) new FirstCommentMapLoader(this.$flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to CoroutineScope, then starts the body with Unit.
        return ((FirstCommentMapLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Called with label 0 first, and again with label 1 when the flow resumes the coroutine.
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                try {
                    // Inside the try, so a failed resume becomes a failure value.
                    ResultKt.throwOnFailure(obj);
                    ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
                    // A single bad comment entry throws out of toCommentMap, so the whole batch
                    // becomes a failure and no partial map is returned.
                    return new Success(MomentMapper.toCommentMap((BatchGetCommentRsp) responseEnvelope.body), responseEnvelope.seqId, responseEnvelope.headers);
                } catch (Exception e) {
                    // Strings are kept rotated and put back together at runtime.
                    String head = "l-suspendzy".substring(0, 9);
                    // Fixed split point 9, the same value that 11 - 2 % 11 gives in the
                    // single-comment loader.
                    String rotated = "l-suspendzy".substring(9, 11).concat(head);
                    StringBuilder builder = new StringBuilder();
                    // Split point 4 of the six-character source.
                    StringAppender.appendParts("ror=er", 4, 6, "ror=er".substring(0, 4), builder);
                    return FileCachingAdapter.failure(builder, e, rotated, e);
                }
            }
            // Unknown label: the coroutine was resumed before being started.
            String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
            throw new IllegalStateException(message);
        }
        // Not wrapped, so a failure passed in with label 0 is thrown to the caller.
        ResultKt.throwOnFailure(obj);
        try {
            Flow flow = this.$flow;
            // Must be set before FlowKt.first so that resumption enters the label-1 branch.
            this.label = 1;
            Object first = FlowKt.first(flow, this);
            // Suspending here returns the marker; the map is built on resume.
            if (first == coroutine_suspended) {
                return coroutine_suspended;
            }
            obj = first;
            ResponseEnvelope responseEnvelope2 = (ResponseEnvelope) obj;
            // Same mapping as the resume path, used when the first element is already available.
            return new Success(MomentMapper.toCommentMap((BatchGetCommentRsp) responseEnvelope2.body), responseEnvelope2.seqId, responseEnvelope2.headers);
        } catch (Exception e2) {
            // Same failure construction as the resume path's catch.
            String head = "l-suspendzy".substring(0, 9);
            String rotated = "l-suspendzy".substring(9, 11).concat(head);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendParts("ror=er", 4, 6, "ror=er".substring(0, 4), builder);
            return FileCachingAdapter.failure(builder, e2, rotated, e2);
        }
    }
}

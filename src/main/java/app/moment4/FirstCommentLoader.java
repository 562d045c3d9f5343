/*
 * Awaits the first ResponseEnvelope from a flow, reads its PublishCommentRsp body and returns the
 * mapped MomentComment in a Success, together with the envelope's seqId and headers. invoke builds
 * a fresh instance through create and runs invokeSuspend with Unit. label tells invokeSuspend
 * whether it is starting (0) or resuming after FlowKt.first suspended (1). Failures while awaiting
 * or mapping are returned as a FileCachingAdapter.failure value instead of being thrown.
 */
package app.moment4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import errors.FileCachingAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.moment.Comment;
import app.moment.PublishCommentRsp;
import app.net.wire.ResponseEnvelope;
import app.paging.Success;
import kotlinx.coroutines.CoroutineScope;
import app.flags.StringAppender;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import jalsazo.camvideo.live.data.model.moment.MomentComment;

public final class FirstCommentLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Suspension state: 0 before the flow is awaited, 1 once FlowKt.first has been called with
     * this object as its continuation.
     */
    public int label;

    /**
     * Flow whose first element must be a ResponseEnvelope carrying a PublishCommentRsp body;
     * otherwise the casts throw and the catch turns that into a failure.
     */
    public final Flow $flow;

    public FirstCommentLoader(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.$flow = flow;
    }

    /**
     * Builds a new instance that shares the same flow, so each run has its own label starting at
     * 0; the scope argument is not kept.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FirstCommentLoader(this.$flow, continuation);
    }

    /**
     * The first argument must be a CoroutineScope or the cast throws before the body runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstCommentLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs once with label 0 and, if the flow suspends, runs again with label 1 and the awaited
     * value (or its failure) as obj.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Resume path: obj is the result that FlowKt.first delivered after suspending.
        if (i != 0) {
            if (i == 1) {
                try {
                    // Inside the try, so a failed flow result becomes a failure value rather than
                    // an exception.
                    ResultKt.throwOnFailure(obj);
                    ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
                    Comment comment = ((PublishCommentRsp) responseEnvelope.body).getComment();
                    // A response with no comment still succeeds, with null as its data.
                    MomentComment momentComment = comment != null ? MomentMapper.toMomentComment(comment) : null;
                    return new Success(momentComment, responseEnvelope.seqId, responseEnvelope.headers);
                } catch (Exception e) {
                    // Strings are kept rotated and put back together at runtime.
                    int split = 11 - 2 % 11;
                    // The split is 11 - 2 % 11 = 9.
                    String head = "l-suspendzy".substring(0, split);
                    String rotated = "l-suspendzy".substring(split, 11).concat(head);
                    StringBuilder builder = new StringBuilder();
                    // 6 - 2 % 6 = 4, the split point passed to appendParts for the six-character
                    // source.
                    int split2 = 6 - 2 % 6;
                    StringAppender.appendParts("ror=er", split2, 6, "ror=er".substring(0, split2), builder);
                    // The caught exception is passed twice, together with the builder and the
                    // rebuilt text.
                    return FileCachingAdapter.failure(builder, e, rotated, e);
                }
            }
            // Any label other than 0 or 1 means the coroutine was resumed without being started,
            // so it fails with an IllegalStateException.
            int split = 47 - 2 % 47;
            String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
            throw new IllegalStateException(message);
        }
        // Outside the try, so a failure passed into the first run propagates instead of becoming a
        // failure value.
        ResultKt.throwOnFailure(obj);
        try {
            Flow flow = this.$flow;
            // Set before the call, so that a later resume goes into the label-1 branch.
            this.label = 1;
            Object first = FlowKt.first(flow, this);
            // The flow has not emitted yet; returning the marker suspends, and the value arrives
            // later through invokeSuspend.
            if (first == coroutine_suspended) {
                return coroutine_suspended;
            }
            // Immediate result: the same mapping as the resume branch, reached without suspending.
            obj = first;
            ResponseEnvelope responseEnvelope2 = (ResponseEnvelope) obj;
            Comment comment2 = ((PublishCommentRsp) responseEnvelope2.body).getComment();
            MomentComment momentComment2 = comment2 != null ? MomentMapper.toMomentComment(comment2) : null;
            return new Success(momentComment2, responseEnvelope2.seqId, responseEnvelope2.headers);
        } catch (Exception e2) {
            // Builds the same message parts as the resume branch's catch.
            int split = 11 - 2 % 11;
            String head = "l-suspendzy".substring(0, split);
            String rotated = "l-suspendzy".substring(split, 11).concat(head);
            StringBuilder builder = new StringBuilder();
            int split2 = 6 - 2 % 6;
            StringAppender.appendParts("ror=er", split2, 6, "ror=er".substring(0, split2), builder);
            return FileCachingAdapter.failure(builder, e2, rotated, e2);
        }
    }
}

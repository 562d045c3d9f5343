/*
 * Awaits the first envelope from the wrapped comment-list flow and builds a PageResult from the
 * response's page marker and its comments. Each comment is converted with
 * MomentMapper.toMomentComment in list order, and the page is wrapped in a Success with the
 * envelope's seqId and headers. withContext starts a copy through create that shares the flow.
 * invokeSuspend then runs on label, starting collection at 0 and reading the emitted envelope at
 * 1. Exceptions from collecting or mapping come back as a failure value rather than being thrown.
 */
package app.moment4;

import app.draw.AppUtils;

import com.jalsazo.lib.scommon.Page;

import app.moment.Comment;
import app.moment.ListCommentResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import errors.TagValidator;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.net.wire.ResponseEnvelope;

import app.paging.Page2;
import app.paging.Success;

import app.paging2.PageResult;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import text.StringParts;

/**
 * Flow-based 评论列表分页。
 */
public final class CommentPageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means collection has not started; 1 means the next invokeSuspend call carries the emitted
     * envelope or a failure.
     */
    public int label;
    public final Flow<ResponseEnvelope<ListCommentResponse>> flow;

    public CommentPageContinuation(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CommentPageContinuation(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CommentPageContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                // Only labels 0 and 1 are produced by this method, so any other value throws
                // IllegalStateException.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        try {
            if (i != 0) {
                // On resume a failed first() is rethrown inside the try, so the catch turns it
                // into a failure value.
                ResultKt.throwOnFailure(obj);
            } else {
                this.label = 1;
                obj = FlowKt.first(this.flow, this);
                if (obj == suspended) {
                    // first() suspended; the coroutine machinery later calls invokeSuspend again
                    // with label 1 and the envelope.
                    return suspended;
                }
            }
            ResponseEnvelope envelope = (ResponseEnvelope) obj;
            ListCommentResponse listCommentResponse = (ListCommentResponse) envelope.body;
            Page page = listCommentResponse.getPage();
            // A missing page marker gives a null page state rather than an error, for example a
            // response with comments but no paging info.
            Page2 pageStateFrom = page != null ? AppUtils.toPageState(page) : null;
            List<Comment> comments = listCommentResponse.getComments();
            ArrayList arrayList = new ArrayList();
            // One output entry per comment, in order; an empty list yields an empty page, and a
            // null list throws and is caught as a failure.
            for (Comment comment : comments) {
                arrayList.add(MomentMapper.toMomentComment(comment));
            }
            return new Success(new PageResult(pageStateFrom, arrayList), envelope.seqId, envelope.headers);
        } catch (Exception th) {
            String tag = "l-suspendzy".substring(9, 11).concat("l-suspendzy".substring(0, 9));
            StringBuilder builder = new StringBuilder();
            StringParts.appendParts("ror=er", 4, 6, "ror=er".substring(0, 4), builder);
            // The exception, a tag and the message builder go to TagValidator.toFailure, and its
            // result is what the withContext caller receives.
            return TagValidator.toFailure(builder, th, tag, th);
        }
    }
}

/*
 * Suspendable body that reads the first envelope of a feed flow and wraps its ListResourceRsp
 * body, sequence id and headers in a Success. The label field records whether the flow read has
 * started, so a resumed call goes straight to unpacking. Exceptions from reading, resuming or
 * casting all reach one shared block that passes them to TagValidator.fail.
 */
package app.feed2;

import app.flags.StringAppender;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.net.wire.ResponseEnvelope;
import app.resource.ListResourceRsp;
import app.paging.Success;
import app.tags.TagValidator;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class RemoteItemFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds 0 on first entry and 1 after the read is started; other values throw.
     */
    public int label;
    public final Flow $flow;

    /**
     * Arity 2 fits invoke, which takes a scope and a continuation.
     */
    public RemoteItemFetchContinuation(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.$flow = flow;
    }

    /**
     * A fresh instance per call keeps label state apart while reusing the same flow.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoteItemFetchContinuation(this.$flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RemoteItemFetchContinuation) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Exception exception;
        failure: {
            if (i != 0) {
                if (i != 1) {
                    // The message is stored rotated; move the tail back to the front
                    int split = 47 - 2 % 47;
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                    throw new IllegalStateException(message);
                }
                try {
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    exception = e;
                    break failure;
                }
            } else {
                // Not wrapped in try: a failed first result is thrown to the caller, not to
                // TagValidator.
                ResultKt.throwOnFailure(obj);
                try {
                    Flow flow = this.$flow;
                    // Must be written before first is called, since a resume re-enters through
                    // this label.
                    this.label = 1;
                    // An empty flow makes first throw, which routes to the failure block.
                    obj = FlowKt.first(flow, this);
                    if (obj == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                } catch (Exception e) {
                    exception = e;
                    break failure;
                }
            }
            try {
                // A null envelope or a body of another type throws here and is reported through
                // the failure block.
                ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
                return new Success((ListResourceRsp) responseEnvelope.body, responseEnvelope.seqId, responseEnvelope.headers);
            } catch (Exception e) {
                exception = e;
            }
        }
        // Rebuild the rotated texts and report the failure
        int split = 11 - 2 % 11;
        String head = "l-suspendzy".substring(0, split);
        String rotated = "l-suspendzy".substring(split, 11).concat(head);
        StringBuilder sb = new StringBuilder();
        int errorSplit = 6 - 2 % 6;
        StringAppender.appendRotated("ror=er", errorSplit, 6, "ror=er".substring(0, errorSplit), sb);
        // Only Exception is caught here; the value fail returns is what the coroutine yields.
        return TagValidator.fail(sb, exception, rotated, exception);
    }
}

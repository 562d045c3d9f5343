/*
 * Reads the first response envelope from an upstream flow and reports only whether it holds a
 * ReportBussVercRsp body. create makes a fresh copy with state 0 for each run, invoke starts it,
 * and invokeSuspend resumes in state 1 once FlowKt.first delivers an element. Success carries Unit
 * with the envelope's seqId and headers, so callers learn nothing of the body's fields. An
 * Exception thrown inside the try block, from collection, a failed resume or the body cast,
 * becomes a failure result.
 */
package app.joint.lus;

import app.flags.StringAppender;

import api.appfeature.ReportBussVercRsp;

import failure.FailureResults;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.net.wire.ResponseEnvelope;
import app.paging.Success;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchDetailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before collection starts and 1 after suspending in FlowKt.first; nothing else sets it.
     */
    public int state;
    /**
     * The flow is shared by every copy that create builds from this instance.
     */
    public final Flow upstream;

    public FetchDetailCoroutine(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.upstream = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; the fresh instance only inherits upstream.
        return (Continuation<Unit>) (Continuation) new FetchDetailCoroutine(this.upstream, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to CoroutineScope even though create does not use it, so a
        // value of another type fails here.
        return ((FetchDetailCoroutine) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        // State 0 starts collecting; state 1 resumes once the flow's first element arrived.
        if (i != 0) {
            if (i != 1) {
                // % binds tighter than -, giving 45; the message is the text from index 45
                // followed by the first 45 characters.
                int messageSplit = 47 - 2 % 47;
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, messageSplit);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(messageSplit, 47).concat(head);
                throw new IllegalStateException(message);
            }
        } else {
            // A failure passed to the first call escapes, because this check sits outside the try
            // block.
            ResultKt.throwOnFailure(obj);
        }
        try {
            if (i != 0) {
                // A failed resume is rethrown inside the try block and ends in the catch below.
                ResultKt.throwOnFailure(obj);
            } else {
                Flow flow = this.upstream;
                // Recorded before the call so that the resumed invocation skips collection and
                // reads obj as the element.
                this.state = 1;
                obj = FlowKt.first(flow, this);
                // On suspension the marker goes back to the caller, and the element later arrives
                // as obj on the next call.
                if (obj == suspended) {
                    return suspended;
                }
            }
            ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
            // The cast throws if the body is not a ReportBussVercRsp, and the catch turns that into a
            // failure result. The value itself is not used.
            ReportBussVercRsp reportBussVercRsp = (ReportBussVercRsp) responseEnvelope.body;
            return new Success(Unit.INSTANCE, responseEnvelope.seqId, responseEnvelope.headers);
        } catch (Exception e) {
            // Index 11 - 2 = 9, so the tag is the last two characters moved ahead of the first
            // nine.
            int tagSplit = 11 - 2 % 11;
            String tagHead = "l-suspendzy".substring(0, tagSplit);
            String tag = "l-suspendzy".substring(tagSplit, 11).concat(tagHead);
            StringBuilder builder = new StringBuilder();
            // 6 - 2 = 4; the string, split point, length and prefix go to appendSplit, which fills
            // builder.
            int prefixSplit = 6 - 2 % 6;
            StringAppender.appendSplit("ror=er", prefixSplit, 6, "ror=er".substring(0, prefixSplit), builder);
            // The exception goes in as the second and fourth argument along with the built text
            // and the tag.
            return FailureResults.fromException(builder, e, tag, e);
        }
    }
}

package app.earn;

import app.flags.StringAppender;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.net.wire.ResponseEnvelope;

import errors.TagValidator;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.paging.Success;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend block that returns the first platform account response body as a Success, or an error
 * result on any exception.
 */
public final class PlatformAccountCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Flow flow;

    public PlatformAccountCollector(Flow flow, Continuation continuation2) {
        super(2, continuation2);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completionContinuation) {
        return (Continuation<Unit>) (Continuation) new PlatformAccountCollector(this.flow, completionContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlatformAccountCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 starts collection, label 1 resumes after suspension, and other labels are
        // illegal.
        int i = this.label;
        Exception error;
        failure: {
            if (i != 0) {
                if (i != 1) {
                    int messageSplit = 47 - 2 % 47;
                    String messageTail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, messageSplit);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(messageSplit, 47).concat(messageTail);
                    throw new IllegalStateException(message);
                }
                try {
                    // A failed resume result is captured as the error.
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    error = e;
                    break failure;
                }
            } else {
                ResultKt.throwOnFailure(obj);
                try {
                    Flow flow = this.flow;
                    // Set before suspending so that the resume runs the label 1 branch.
                    this.label = 1;
                    // Takes one emission; an empty flow throws and becomes an error result.
                    obj = FlowKt.first(flow, this);
                    if (obj == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } catch (Exception e2) {
                    error = e2;
                    break failure;
                }
            }
            try {
                ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
                // Passes the body through unmapped, keeping the sequence id and headers.
                return new Success<>(responseEnvelope.body, responseEnvelope.seqId, responseEnvelope.headers);
            } catch (Exception e3) {
                error = e3;
            }
        }
        // Exceptions from every stage are reported through TagValidator here.
        int textSplit = 11 - 2 % 11;
        String textHead = "l-suspendzy".substring(0, textSplit);
        String text = "l-suspendzy".substring(textSplit, 11).concat(textHead);
        StringBuilder builder = new StringBuilder();
        int prefixLength = 6 - 2 % 6;
        StringAppender.append("ror=er", prefixLength, 6, "ror=er".substring(0, prefixLength), builder);
        return TagValidator.buildError(builder, error, text, error);
    }
}

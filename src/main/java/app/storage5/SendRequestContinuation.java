/*
 * Coroutine body that takes the first envelope from a call-state response flow and returns a
 * Success holding the message id from its body. It uses the same two-label pattern as the other
 * flow-reading bodies here: label 0 collects, label 1 resumes, and both continue to the mapping
 * step. Every exception, from collecting, resuming or mapping, goes to one failure branch, which
 * returns the output of an error builder instead of throwing.
 */
package app.storage5;

import app.net.wire.ResponseEnvelope;
import app.paging.Success;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import notify.CallStateResponse;

public final class SendRequestContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final Flow flow;

    public SendRequestContinuation(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Starts a fresh copy from create with Unit as its first result; the scope argument is
        // only cast.
        return ((SendRequestContinuation) (Object) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new SendRequestContinuation(flow, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Exception error;
        failed: {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure($result);
                    try {
                        Flow flow = this.flow;
                        // Set before calling first so that a suspended call resumes into case 1.
                        label = 1;
                        $result = FlowKt.first(flow, this);
                        if ($result == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Exception ex) {
                        error = ex;
                        break failed;
                    }
                    break;
                case 1:
                    try {
                        // Rethrows a failure delivered on resume, so it reaches the failure branch
                        // rather than escaping.
                        ResultKt.throwOnFailure($result);
                    } catch (Exception ex) {
                        error = ex;
                        break failed;
                    }
                    break;
                default: {
                    // 2 % 47 is 2, so the split is at 45, and the 2-character tail is placed in
                    // front of the 45-character head.
                    int split = 47 - 2 % 47;
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                    throw new IllegalStateException(message);
                }
            }
            try {
                ResponseEnvelope envelope = (ResponseEnvelope) $result;
                // Only the message id is kept from the call-state body, while seqId and headers go
                // into the Success.
                String data = ((CallStateResponse) envelope.body).getMessage_id();
                return new Success(data, envelope.seqId, envelope.headers);
            } catch (Exception ex) {
                error = ex;
            }
        }
        // The same arithmetic gives a split at 9 for the tag and at 4 for the prefix, each moving
        // the last 2 characters to the front.
        int tagSplit = 11 - 2 % 11;
        String tail = "l-suspendzy".substring(0, tagSplit);
        String tag = "l-suspendzy".substring(tagSplit, 11).concat(tail);
        StringBuilder builder = new StringBuilder();
        int prefixSplit = 6 - 2 % 6;
        strings.StringSlices.appendSlice("ror=er", prefixSplit, 6, "ror=er".substring(0, prefixSplit), builder);
        // Whatever buildError returns replaces the Success as the result the withContext caller
        // receives.
        return errors.TagValidator.buildError(builder, error, tag, error);
    }
}

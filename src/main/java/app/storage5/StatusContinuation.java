/*
 * Coroutine body that waits for the first chat-detail config envelope and reports how the
 * free-times allowance is exhausted, as a FreeTimesState inside a Success. UserQueryClient builds
 * it around a flow and runs it on the IO dispatcher, and invoke starts a fresh copy made by
 * create. Label 0 collects the first emission and label 1 resumes with it, after which both share
 * the mapping step. Any exception, whether from collecting, resuming or mapping, leaves through
 * one failure branch, which returns the output of an error builder instead of throwing.
 */
package app.storage5;

import app.chat.FreeTimesState;
import app.chat.FreeTimesStatus;
import app.im.adapters.ChatDetailConfigRsp;
import app.im.adapters.ImFreeTimesExhausted;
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

public final class StatusContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 until the flow has been asked for its first value, then 1 for the resume.
     */
    public int label;
    /**
     * The flow whose first element is read; create passes this same flow to each new instance.
     */
    public final Flow flow;

    public StatusContinuation(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((StatusContinuation) (Object) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The value argument is ignored; only the flow and the new completion are kept.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new StatusContinuation(flow, continuation2);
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
                        label = 1;
                        // If the flow ends without emitting, first throws, and the failure branch
                        // handles it.
                        $result = FlowKt.first(flow, this);
                        if ($result == coroutineSuspended) {
                            // Returning the marker hands control back to the caller; the value
                            // arrives later through case 1.
                            return coroutineSuspended;
                        }
                    } catch (Exception ex) {
                        error = ex;
                        break failed;
                    }
                    break;
                case 1:
                    try {
                        // A resume carrying a failure rethrows here, and the exception is caught
                        // into error.
                        ResultKt.throwOnFailure($result);
                    } catch (Exception ex) {
                        error = ex;
                        break failed;
                    }
                    break;
                default: {
                    // The split index is 45, which puts the last 2 characters of the literal
                    // before the first 45.
                    int split = 47 - 2 % 47;
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                    throw new IllegalStateException(message);
                }
            }
            try {
                ResponseEnvelope envelope = (ResponseEnvelope) $result;
                ImFreeTimesExhausted exhausted = ((ChatDetailConfigRsp) envelope.body).getFreeTimesExhausted();
                // A body whose exhausted field is null throws here and is reported through the
                // failure branch.
                int value = exhausted.getValue();
                FreeTimesStatus status;
                // Wire values 0, 1 and 2 map to NONE, LOCK and RECHARGE_POPUP; any other value,
                // for example 7, leaves status null.
                switch (value) {
                    case 0:
                        status = FreeTimesStatus.IM_FREE_TIMES_EXHAUSTED_NONE;
                        break;
                    case 1:
                        status = FreeTimesStatus.IM_FREE_TIMES_EXHAUSTED_LOCK;
                        break;
                    case 2:
                        status = FreeTimesStatus.IM_FREE_TIMES_EXHAUSTED_RECHARGE_POPUP;
                        break;
                    default:
                        status = null;
                        break;
                }
                if (status == null) {
                    // The null case becomes the first declared FreeTimesStatus constant, so the
                    // state never holds a null status.
                    status = FreeTimesStatus.values()[0];
                }
                FreeTimesState body = new FreeTimesState(status);
                return new Success(body, envelope.seqId, envelope.headers);
            } catch (Exception ex) {
                error = ex;
            }
        }
        // The tag splits at 9 of 11 and the prefix at 4 of 6, each moving its tail in front of its
        // head.
        int tagSplit = 11 - 2 % 11;
        String tail = "l-suspendzy".substring(0, tagSplit);
        String tag = "l-suspendzy".substring(tagSplit, 11).concat(tail);
        StringBuilder builder = new StringBuilder();
        int prefixSplit = 6 - 2 % 6;
        strings.StringSlices.appendSlice("ror=er", prefixSplit, 6, "ror=er".substring(0, prefixSplit), builder);
        // Passes the builder, the tag and the exception twice; whatever buildError returns becomes
        // this coroutine's result.
        return errors.TagValidator.buildError(builder, error, tag, error);
    }
}

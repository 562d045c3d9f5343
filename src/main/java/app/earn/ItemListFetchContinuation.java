/*
 * Coroutine body that reads the first envelope from a response flow and turns it into a Success
 * holding the balance list, sequence id and headers. The label field keeps progress across the one
 * suspension at the flow read, so a resumed call goes straight to unpacking. Any Exception from
 * the read, the resumed result or the unpacking goes to one shared failure block that hands it to
 * TagValidator.fail.
 */
package app.earn;

import app.flags.StringAppender;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.net.wire.ResponseEnvelope;
import app.rpc.GetBalanceRsp;
import app.paging.Success;
import app.tags.TagValidator;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ItemListFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the flow read and 1 while waiting on it; any other value is rejected with an
     * IllegalStateException.
     */
    public int label;
    public final Flow $flow;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public ItemListFetchContinuation(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.$flow = flow;
    }

    /**
     * Each invocation gets a fresh instance on the same flow, so its label starts at 0.
     */
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ItemListFetchContinuation(this.$flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ItemListFetchContinuation) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
                // Outside any try, so a failed initial result goes to the caller rather than to
                // the failure block.
                ResultKt.throwOnFailure(obj);
                try {
                    Flow flow = this.$flow;
                    // Set before calling first so that a resume after suspension enters the label
                    // 1 branch.
                    this.label = 1;
                    // first throws if the flow completes without emitting, and that lands in the
                    // failure block.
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
                // A null envelope or a body that is not a GetBalanceRsp throws here and is
                // reported through the failure block.
                ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
                return new Success(((GetBalanceRsp) responseEnvelope.body).getBalances(), responseEnvelope.seqId, responseEnvelope.headers);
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
        // Only Exception is caught, so an Error skips this path; whatever fail returns becomes the
        // coroutine's result.
        return TagValidator.fail(sb, exception, rotated, exception);
    }
}

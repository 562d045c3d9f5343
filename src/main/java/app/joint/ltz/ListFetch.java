/*
 * Awaits the first element of a Flow in a coroutine and returns the item list from its
 * ListActivityRedirectResponse body in a paging Success, or returns an error result if anything
 * throws. invoke creates a fresh copy via create and runs invokeSuspend on it. Using the label
 * field, invokeSuspend handles both the first entry and the resume after FlowKt.first suspends.
 * Only the body's items are kept, along with the envelope's seqId and headers.
 */
package app.joint.ltz;

import app.activity.ListActivityRedirectResponse;

import errors.ErrorResults;

import app.net.wire.ResponseEnvelope;

import app.paging.Success;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import text.StringParts;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ListFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ Flow $flow;
    /**
     * 0 before collecting, 1 while waiting for the first element; other values are refused in the
     * default branch.
     */
    public int label;

    public ListFetch(Flow $this_invoke, Continuation continuation) {
        super(2, continuation);
        this.$flow = $this_invoke;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ListFetch) (Object) create(p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new ListFetch(this.$flow, $completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object result2;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Exception error;
        failed: {
            switch (this.label) {
                case 0:
                    // On first entry a failure is rethrown outside the try, so it propagates
                    // instead of becoming an error result.
                    ResultKt.throwOnFailure(result);
                    try {
                        Flow $this$first$iv = this.$flow;
                        // Set before calling first, so that a suspended call resumes into case 1
                        // with the element.
                        this.label = 1;
                        result2 = FlowKt.first($this$first$iv, this);
                        if (result2 != coroutine_suspended) {
                            break;
                        } else {
                            return coroutine_suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }

                case 1:
                    try {
                        // A failed resume throws here, and the catch sends it to the error result.
                        ResultKt.throwOnFailure(result);
                        result2 = result;
                        break;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }

                default:
                    // split is 47 - 2 = 45, so the message is the literal's last two characters
                    // followed by its first 45.
                    int split = 47 - 2 % 47;
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                    throw new IllegalStateException(message);
            }
            try {
                ResponseEnvelope<ListActivityRedirectResponse> response = (ResponseEnvelope) result2;
                // A null body throws NullPointerException at getItems, and a non-envelope element
                // throws ClassCastException on the line above; the catch turns either one into an
                // error result.
                return new Success<>(response.body.getItems(), response.seqId, response.headers);
            } catch (Exception e) {
                error = e;
            }
        }
        // Turn the caught exception into an error result.
        int split = 11 - 2 % 11;
        String head = "l-suspendzy".substring(0, split);
        String rotated = "l-suspendzy".substring(split, 11).concat(head);
        StringBuilder builder = new StringBuilder();
        // prefixLength is 6 - 2 = 4; appendRotated receives it with the literal, its length 6 and
        // its first four characters, and writes into builder.
        int prefixLength = 6 - 2 % 6;
        StringParts.appendRotated("ror=er", prefixLength, 6, "ror=er".substring(0, prefixLength), builder);
        return ErrorResults.build(builder, error, rotated, error);
    }
}

/*
 * Awaits the first element of a Flow in a coroutine and returns it as a paging Success whose body
 * is the HomePagePlActionRsp, or returns an error result if anything throws. invoke creates a
 * fresh instance through create and runs invokeSuspend on it. Through the label field, one
 * invokeSuspend method covers both the first entry and the resume after FlowKt.first suspends. The
 * body, seqId and headers of the envelope are copied as they are.
 */
package app.joint.ltz;

import app.activity.HomePagePlActionRsp;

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

public final class ItemFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ Flow $flow;
    /**
     * Resume point: 0 at start, 1 after FlowKt.first has suspended; any other value is rejected by
     * the default branch.
     */
    public int label;

    public ItemFetch(Flow $this_invoke, Continuation continuation) {
        super(2, continuation);
        this.$flow = $this_invoke;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Work always happens on the new instance from create, never on this one.
        return ((ItemFetch) (Object) create(p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new ItemFetch(this.$flow, $completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object result2;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Exception error;
        failed: {
            switch (this.label) {
                case 0:
                    // A failure given at start escapes from here, since this call sits outside the
                    // try.
                    ResultKt.throwOnFailure(result);
                    try {
                        Flow $this$first$iv = this.$flow;
                        this.label = 1;
                        result2 = FlowKt.first($this$first$iv, this);
                        // Anything but the suspension marker is the first element, already
                        // available, so mapping continues straight away.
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
                        // Rethrows a failure delivered on resume, which the catch turns into an
                        // error result.
                        ResultKt.throwOnFailure(result);
                        result2 = result;
                        break;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }

                default:
                    // 2 % 47 is 2, so split is 45 and the message puts the literal's last two
                    // characters before its first 45.
                    int split = 47 - 2 % 47;
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                    throw new IllegalStateException(message);
            }
            try {
                ResponseEnvelope<HomePagePlActionRsp> response = (ResponseEnvelope) result2;
                return new Success<>(response.body, response.seqId, response.headers);
            } catch (Exception e) {
                error = e;
            }
        }
        // Turn the caught exception into an error result.
        int split = 11 - 2 % 11;
        // split = 11 - 2 = 9, so the label is the literal's last two characters followed by its
        // first nine.
        String head = "l-suspendzy".substring(0, split);
        String rotated = "l-suspendzy".substring(split, 11).concat(head);
        StringBuilder builder = new StringBuilder();
        int prefixLength = 6 - 2 % 6;
        StringParts.appendRotated("ror=er", prefixLength, 6, "ror=er".substring(0, prefixLength), builder);
        // ErrorResults.build gets the builder, the exception, the label and the exception again,
        // and its result is what this coroutine returns.
        return ErrorResults.build(builder, error, rotated, error);
    }
}

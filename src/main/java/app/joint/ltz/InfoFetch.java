/*
 * Awaits the first element of a Flow in a coroutine and turns its InfoReply body into a
 * FreshLowPriceFirstCharge, which it returns inside a paging Success; if anything throws, it
 * returns an error result instead. invoke builds a new copy through create and runs invokeSuspend.
 * The label field tells that copy whether it is starting or resuming after FlowKt.first suspended.
 * Unlike the other fetchers, it passes on only three fields of the body rather than the body
 * itself.
 */
package app.joint.ltz;

import app.activity.InfoReply;

import errors.ErrorResults;

import app.lowprice.FreshLowPriceFirstCharge;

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

public final class InfoFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ Flow $flow;
    /**
     * 0 on first entry, 1 after suspending in FlowKt.first; any other value makes the default
     * branch throw.
     */
    public int label;

    public InfoFetch(Flow $this_invoke, Continuation continuation) {
        super(2, continuation);
        this.$flow = $this_invoke;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((InfoFetch) (Object) create(p1, ((Continuation) p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        return (Continuation<Unit>) (Continuation) new InfoFetch(this.$flow, $completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object result2;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Exception error;
        failed: {
            switch (this.label) {
                case 0:
                    // A failure passed in at start is thrown here, outside the try, so it
                    // propagates rather than becoming an error result.
                    ResultKt.throwOnFailure(result);
                    try {
                        Flow $this$first$iv = this.$flow;
                        // The label is set first so that a resume after suspension enters case 1
                        // instead of starting the collection again.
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
                        ResultKt.throwOnFailure(result);
                        result2 = result;
                        break;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }

                default:
                    // split is 47 - 2 = 45, so the message is the literal's final two characters
                    // followed by its first 45.
                    int split = 47 - 2 % 47;
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                    throw new IllegalStateException(message);
            }
            try {
                ResponseEnvelope<InfoReply> resp = (ResponseEnvelope) result2;
                // A null body makes the getters below throw NullPointerException, and a
                // non-envelope element throws ClassCastException on the line above; both are
                // caught and reported as an error result.
                InfoReply body = resp.body;
                // The type, active flag and effective-seconds values are passed to the constructor
                // in that order; seqId and headers come from the envelope.
                return new Success<>(new FreshLowPriceFirstCharge(body.getLpfr_act_type(), body.getLpfr_act_active(), body.getLpfr_act_effective_sec()), resp.seqId, resp.headers);
            } catch (Exception e) {
                error = e;
            }
        }
        // Turn the caught exception into an error result.
        int split = 11 - 2 % 11;
        String head = "l-suspendzy".substring(0, split);
        String rotated = "l-suspendzy".substring(split, 11).concat(head);
        StringBuilder builder = new StringBuilder();
        // prefixLength is 6 - 2 = 4; appendRotated writes into builder from the literal, that
        // length, the full length 6 and the first four characters.
        int prefixLength = 6 - 2 % 6;
        StringParts.appendRotated("ror=er", prefixLength, 6, "ror=er".substring(0, prefixLength), builder);
        return ErrorResults.build(builder, error, rotated, error);
    }
}

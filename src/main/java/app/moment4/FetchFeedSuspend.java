/*
 * Coroutine body that waits for the first response envelope emitted by a given flow and turns its
 * body into a Success carrying the envelope's sequence id and headers. The constructor, create and
 * invoke only set up a fresh instance; the work happens in invokeSuspend, a two-state machine
 * keyed on label. Any exception from collecting, resuming or casting becomes the value built by
 * failure instead of being thrown.
 */
package app.moment4;

import app.errors.ErrorResult;
import app.flags.StringAppender;
import app.moment2.BeforePublishInfoRsp;
import app.net.wire.ResponseEnvelope;
import app.paging.Success;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FetchFeedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Flow flow;

    public FetchFeedSuspend(Flow flow, Continuation cont) {
        super(2, cont);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cont) {
        return (Continuation<Unit>) (Continuation) new FetchFeedSuspend(flow, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        // Casting scope to CoroutineScope means a receiver that is not a scope fails here with a
        // ClassCastException.
        return ((FetchFeedSuspend) (Object) create((CoroutineScope) scope, (Continuation) cont))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i == 0) {
            // This check sits outside the try, so a failed result on first entry is thrown rather
            // than turned into an error value.
            ResultKt.throwOnFailure(result);
            try {
                Flow f = flow;
                // label is set before first is called so that, if it suspends, the later resume
                // lands in the state 1 branch.
                label = 1;
                result = FlowKt.first(f, this);
                if (result == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } catch (Exception e) {
                return failure(e);
            }
        } else {
            if (i != 1) {
                // 2 % 47 is 2, so cut is 45 and the last two characters of the fixed text move to
                // the front of the message.
                int cut = 47 - 2 % 47;
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, cut);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(cut, 47).concat(head);
                throw new IllegalStateException(message);
            }
            try {
                ResultKt.throwOnFailure(result);
            } catch (Exception e) {
                return failure(e);
            }
        }
        try {
            ResponseEnvelope envelope = (ResponseEnvelope) result;
            BeforePublishInfoRsp feed = (BeforePublishInfoRsp) envelope.body;
            return new Success(feed, envelope.seqId, envelope.headers);
        } catch (Exception e) {
            return failure(e);
        }
    }

    // Turns an exception thrown while loading into the error result.
    private static Object failure(Exception e) {
        int cut = 11 - 2 % 11;
        String head = "l-suspendzy".substring(0, cut);
        String rotated = "l-suspendzy".substring(cut, 11).concat(head);
        StringBuilder builder = new StringBuilder();
        int split = 6 - 2 % 6;
        StringAppender.append("ror=er", split, 6, "ror=er".substring(0, split), builder);
        return ErrorResult.from(builder, e, rotated, e);
    }
}

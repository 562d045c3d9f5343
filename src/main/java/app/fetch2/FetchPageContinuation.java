/*
 * Coroutine block that waits for the first envelope of a confirm-guide stream and converts it into
 * a Result2. A stored state number tells it whether to start collecting (0) or to pick up a
 * resumed result (1); both paths then unwrap the envelope's body, seqId and headers. Exceptions
 * from resuming, collecting or unwrapping are turned into an error result from TagValidator.
 */
package app.fetch2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.flags.StringAppender;
import app.guide.ConfirmGuideRsp;
import app.net.wire.ResponseEnvelope;
import app.paging.Success;

import validation.TagValidator;

import kotlin.coroutines.Continuation;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FetchPageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow flow;
    /**
     * Holds 0 until collection starts and 1 afterwards; invokeSuspend rejects any other value.
     */
    public int state;

    public FetchPageContinuation(final Flow flow, final Continuation completion){
        super(2, completion);
        this.flow = flow;
    }

    @Override
    final public Continuation<Unit> create(Object value, Continuation<?> completion){
        // The scope argument is unused; the new block shares this flow and starts from state 0.
        return (Continuation<Unit>) (Continuation) new FetchPageContinuation(this.flow, completion);
    }

    @Override
    final public  Object invoke(Object p1, Object p2){
        return ((FetchPageContinuation) (Object) create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        Exception error;
        failed: {
            if (state != 0) {
                if (state != 1) {
                    // % is applied first, giving split 45; the message joins the literal's last
                    // two characters to its first 45.
                    int split = 47 - 2 % 47;
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                    throw new IllegalStateException(message);
                }
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            } else {
                // Outside the try, so a failed result on the first run propagates as an exception.
                ResultKt.throwOnFailure(result);
                try {
                    Flow flow = this.flow;
                    // Must be stored before first is called, otherwise a resumption would start
                    // collection again from state 0.
                    this.state = 1;
                    // An empty flow makes first throw, which lands in the error result below.
                    result = FlowKt.first(flow, this);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            }
            try {
                ResponseEnvelope env = (ResponseEnvelope) result;
                ConfirmGuideRsp body = (ConfirmGuideRsp) env.body;
                long seqId = env.seqId;
                Map headers = env.headers;
                return new Success<>(body, seqId, headers);
            } catch (Exception e) {
                error = e;
            }
        }
        // Any failure above is turned into an error result.
        int split = 11 - 2 % 11;
        // split is 9 here, giving the last two characters of the literal followed by its first
        // nine.
        String head = "l-suspendzy".substring(0, split);
        String message = "l-suspendzy".substring(split, 11).concat(head);
        StringBuilder builder = new StringBuilder();
        // split2 works out to 4, the length of the prefix passed with the builder.
        int split2 = 6 - 2 % 6;
        StringAppender.append("ror=er", split2, 6, "ror=er".substring(0, split2), builder);
        return TagValidator.failure(builder, error, message, error);
    }
}

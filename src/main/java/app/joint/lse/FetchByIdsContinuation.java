package app.joint.lse;

import errors.ErrorFrom;

import app.flags.StringAppender;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.paging.Success;

import app.net.wire.ResponseEnvelope;

/**
 * SearchClient.fetchByIds runs this block on the IO dispatcher. It waits for the first
 * ResponseEnvelope of the status request stream and returns a Success holding the envelope's body,
 * seqId and headers. Every Exception raised after the start becomes the value from ErrorFrom.error
 * rather than propagating; this covers an empty flow, a failure rethrown on resume and a bad cast.
 * label tracks the one suspension point.
 */
public final class FetchByIdsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Flow flow;

    public FetchByIdsContinuation(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchByIdsContinuation(flow, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FetchByIdsContinuation) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Labels other than 0 and 1 mean the lambda was resumed wrongly, and they throw.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } else {
            // This failure check sits outside the try, so a failure handed to a fresh start is not
            // converted into an error result.
            ResultKt.throwOnFailure(obj);
        }
        try {
            if (i != 0) {
                ResultKt.throwOnFailure(obj);
            } else {
                Flow flow = this.flow;
                // Updated before first() so that the resume after a suspension skips the call and
                // unpacks the result.
                this.label = 1;
                // first() throws NoSuchElementException for an empty flow; the catch below returns
                // it as an error result.
                obj = FlowKt.first(flow, this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
            return new Success(responseEnvelope.body, responseEnvelope.seqId, responseEnvelope.headers);
        } catch (Exception e) {
            // The message parts are stored rotated and put back together here.
            int split = 11 - 2 % 11;
            String head = "l-suspendzy".substring(0, split);
            String tag = "l-suspendzy".substring(split, 11).concat(head);
            StringBuilder builder = new StringBuilder();
            // Evaluates to 4, the prefix length given to appendRotated along with the total length
            // 6.
            int prefixLength = 6 - 2 % 6;
            StringAppender.appendRotated("ror=er", prefixLength, 6, "ror=er".substring(0, prefixLength), builder);
            return ErrorFrom.error(builder, e, tag, e);
        }
    }
}

/*
 * Runs as a coroutine body that waits for the first ResponseEnvelope from a stored Flow and
 * converts its FreeCardInfoResponse body through CallListMapper.toCallList. It returns a Success
 * holding the converted FakeVideoCardInfoRsp, the sequence id and the headers. Any exception while
 * waiting, resuming, casting or mapping becomes a Fail instead. create and invoke start a fresh
 * instance sharing only the flow. label lets invokeSuspend suspend inside FlowKt.first and
 * continue on resume.
 */
package app.call.settings;

import app.cardvideo.FakeVideoCardInfoRsp;

import kotlinx.coroutines.CoroutineScope;

import fail.Fail;

import app.flags.StringAppender;

import app.freecard.FreeCardInfoResponse;

import java.util.Map;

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

public final class FirstValueLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Suspend state: 0 on entry, 1 after first has been started; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    public int label;
    public final Flow flow;

    public FirstValueLambda(final Flow flow, final Continuation continuation2) {
        // Arity 2 matches the scope and completion pair passed to invoke.
        super(2, continuation2);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation2) {
        // Only the flow carries over; the scope value is ignored and the copy starts at label 0.
        return (Continuation<Unit>) (Continuation) new FirstValueLambda(this.flow, continuation2);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((FirstValueLambda) (Object) this.create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    // Takes the first emitted response; any failure is turned into a Fail result.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Exception error;
        request: {
            if (label != 0) {
                if (label != 1) {
                    // split is 45, so the error text is the literal with its final two characters
                    // placed first.
                    int split = 47 - 2 % 47;
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                    throw new IllegalStateException(message);
                }
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    error = e;
                    break request;
                }
            } else {
                // Outside the try, so a failed result on the first entry is rethrown to the caller
                // instead of being wrapped in Fail.
                ResultKt.throwOnFailure(result);
                try {
                    Flow flow = this.flow;
                    // Set before first so that, after a suspension, the resumed call reads the
                    // envelope in the label 1 branch.
                    this.label = 1;
                    // An empty flow makes first throw NoSuchElementException, which leads to Fail.
                    result = FlowKt.first(flow, this);
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    error = e;
                    break request;
                }
            }
            try {
                ResponseEnvelope envelope = (ResponseEnvelope) result;
                // A wrong body type throws ClassCastException, and any exception inside
                // toCallList, for example from a null list, is also caught below.
                FakeVideoCardInfoRsp cardInfo = CallListMapper.toCallList((FreeCardInfoResponse) envelope.getBody());
                long seqId = envelope.getSeqId();
                Map permissions = envelope.getHeaders();
                return new Success<>(cardInfo, seqId, permissions);
            } catch (Exception e) {
                error = e;
            }
        }
        // Shared failure exit; split is 9 and split2 is 4, and the built pieces plus the exception
        // are passed to Fail.create.
        int split = 11 - 2 % 11;
        String head = "l-suspendzy".substring(0, split);
        String text = "l-suspendzy".substring(split, 11).concat(head);
        StringBuilder builder = new StringBuilder();
        int split2 = 6 - 2 % 6;
        StringAppender.appendRotated("ror=er", split2, 6, "ror=er".substring(0, split2), builder);
        return Fail.create(builder, error, text, error);
    }
}

package app.call.settings;

import kotlinx.coroutines.CoroutineScope;

import fail.Fail;

import app.flags.StringAppender;

import app.freecard.ReportFreeCardOperatorRsp;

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

/**
 * Runs as a coroutine body that waits for the first ResponseEnvelope from a stored Flow, checks
 * that its body is a ReportFreeCardOperatorRsp, then discards it. On success it returns a Success
 * holding Unit, the sequence id and the headers. Any exception while waiting, resuming or casting
 * becomes a Fail instead. create and invoke start a fresh instance sharing only the flow. label
 * lets invokeSuspend suspend inside FlowKt.first and continue on resume.
 */
public final class CallSettingsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 on the first entry and 1 after first has been started; any other value makes invokeSuspend
     * throw IllegalStateException.
     */
    public int label;
    public final Flow flow;

    public CallSettingsLambda(final Flow flow, final Continuation continuation2) {
        // Arity 2 matches the scope and completion that invoke receives.
        super(2, continuation2);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation2) {
        // The scope argument is not stored; the new instance starts at label 0 with the same flow.
        return (Continuation<Unit>) (Continuation) new CallSettingsLambda(this.flow, continuation2);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((CallSettingsLambda) (Object) this.create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    // Takes the first emitted response and reports Unit; any failure is turned into a Fail result.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Exception error;
        request: {
            if (label != 0) {
                if (label != 1) {
                    // split is 45, so the message is the literal with its last two characters
                    // moved to the front.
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
                // A failure passed in on the first entry escapes from here uncaught, because this
                // line is outside the try.
                ResultKt.throwOnFailure(result);
                try {
                    Flow flow = this.flow;
                    // Set before first is called so that a resume after suspension goes to the
                    // label 1 branch.
                    this.label = 1;
                    // If the flow completes without emitting, first throws NoSuchElementException,
                    // which is reported as Fail.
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
                // The body is only cast and never used afterward; a body of another type still
                // throws ClassCastException and yields Fail.
                ReportFreeCardOperatorRsp response = (ReportFreeCardOperatorRsp) envelope.getBody();
                Unit unit = Unit.INSTANCE;
                long seqId = envelope.getSeqId();
                Map permissions = envelope.getHeaders();
                // Callers receive Unit plus envelope metadata, so the response fields are not
                // exposed.
                return new Success<>(unit, seqId, permissions);
            } catch (Exception e) {
                error = e;
            }
        }
        // Exception path only; split is 9 and split2 is 4, and the rotated pieces and the
        // exception are passed to Fail.create.
        int split = 11 - 2 % 11;
        String head = "l-suspendzy".substring(0, split);
        String text = "l-suspendzy".substring(split, 11).concat(head);
        StringBuilder builder = new StringBuilder();
        int split2 = 6 - 2 % 6;
        StringAppender.appendRotated("ror=er", split2, 6, "ror=er".substring(0, split2), builder);
        return Fail.create(builder, error, text, error);
    }
}

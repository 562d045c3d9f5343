/*
 * Waits for the first ResponseEnvelope of a flow whose body is a HaveTranslationFunctionRsp and
 * returns a Success carrying only that body's have flag, plus the envelope's seqId and headers. An
 * Exception from the wait, the cast or the read is passed to TagValidator.validate, which supplies
 * the return value instead. The state field lets a resumed call continue after the suspension in
 * first.
 */
package app.translation;

import api.appfeature.HaveTranslationFunctionRsp;

import app.error.TagValidator;

import app.flags.StringAppender;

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

public final class BooleanFetchSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means fresh and 1 means awaiting the first element; any other value triggers the
     * IllegalStateException branch.
     */
    public int state;
    public final Flow flow;

    public BooleanFetchSuspend(Flow flow, Continuation completion) {
        super(2, completion);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance and continuation while keeping the captured flow.
        return (Continuation<Unit>) (Continuation) new BooleanFetchSuspend(flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BooleanFetchSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (i != 1) {
            // The split index comes out as 45, so the message puts the final two characters before
            // the first 45.
            int split = 47 - 2 % 47;
            String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
            throw new IllegalStateException(message);
        }
        try {
            if (i == 0) {
                Flow flow = this.flow;
                // Must be assigned before first is called so that the resume path is chosen when
                // execution continues.
                this.state = 1;
                obj = FlowKt.first(flow, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // Rethrowing a failed result here keeps it inside the try, so validate handles it
                // as well.
                ResultKt.throwOnFailure(obj);
            }
            ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
            // A body of another type fails the cast and is routed to the catch rather than
            // escaping.
            return new Success<>(((HaveTranslationFunctionRsp) responseEnvelope.body).getHave(), responseEnvelope.seqId, responseEnvelope.headers);
        } catch (Exception e) {
            int split = 11 - 2 % 11;
            String head = "l-suspendzy".substring(0, split);
            String tag = "l-suspendzy".substring(split, 11).concat(head);
            StringBuilder builder = new StringBuilder();
            int split1 = 6 - 2 % 6;
            StringAppender.append("ror=er", split1, 6, "ror=er".substring(0, split1), builder);
            return TagValidator.validate(builder, e, tag, e);
        }
    }
}

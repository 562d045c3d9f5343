/*
 * Suspend block that waits for the first element of a response flow and wraps it in a Success. The
 * Success holds an EmptyHolder, the response seqId and its headers. label 0 starts FlowKt.first,
 * and label 1 resumes after that call suspended. Any Exception from first, from the resumed result
 * or from the casts is caught and turned into an ErrorResults.failure value, so the caller
 * receives a result object instead of a thrown Exception.
 */
package app.ralratia.holder;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.placeholder2.EmptyHolder;

import app.event.EventRsp;

import kotlin.jvm.functions.Function2;

import app.flags.StringAppender;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.paging.Success;

import kotlin.ResultKt;
import kotlin.Unit;

import support.ErrorResults;

import app.net.wire.ResponseEnvelope;

/**
 * 取出事件流中的第一条响应
 */
public final class FirstEventFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Flow productFlow;

    public FirstEventFetch(final Flow productFlow, final Continuation continuation) {
        super(2, continuation);
        this.productFlow = productFlow;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FirstEventFetch(productFlow, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((FirstEventFetch) (Object) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A local copy of the resume point. The field itself is updated before suspending.
        int label = this.label;
        Exception ex;
        failure: {
            if (label != 0) {
                if (label != 1) {
                    // Only labels 0 and 1 are valid. Any other value throws IllegalStateException
                    // with a message built from the literal.
                    int split = 47 - 2 % 47;
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                    String error = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
                    throw new IllegalStateException(error);
                }
                try {
                    // On resume, a failure carried in the result is rethrown and turned into the
                    // failure path.
                    ResultKt.throwOnFailure(o);
                } catch (final Exception e) {
                    ex = e;
                    break failure;
                }
            } else {
                ResultKt.throwOnFailure(o);
                try {
                    final Flow flow = productFlow;
                    // Set before first is called, so a suspension resumes in the label 1 branch.
                    this.label = 1;
                    o = FlowKt.first(flow, this);
                    if (o == suspended) {
                        return suspended;
                    }
                } catch (final Exception e) {
                    ex = e;
                    break failure;
                }
            }
            try {
                final ResponseEnvelope resp = (ResponseEnvelope) o;
                // The body is cast to EventRsp, so a response with any other body type takes the
                // failure path.
                final EventRsp eventRsp = (EventRsp) resp.body;

                EmptyHolder emptyHolder = new EmptyHolder();
                long seq = resp.seqId;
                Map headers = resp.headers;

                return new Success<>(emptyHolder, seq, headers);
            } catch (final Exception e) {
                ex = e;
            }
        }

        // The failure result is built from fixed literals together with the caught exception.
        int split = 11 - 2 % 11;
        String head = "l-suspendzy".substring(0, split);
        String suffix = "l-suspendzy".substring(split, 11).concat(head);
        StringBuilder builder = new StringBuilder();
        int split2 = 6 - 2 % 6;
        StringAppender.appendSlice("ror=er", split2, 6, "ror=er".substring(0, split2), builder);
        return ErrorResults.failure(builder, ex, suffix, ex);
    }
}

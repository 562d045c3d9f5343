/*
 * Coroutine body that reads the first item of a flow and returns it as a Success holding a
 * DelRecordContentResponse, or as a failure result. label steers invokeSuspend: 0 calls
 * FlowKt.first, which may suspend, and 1 picks up the resumed value. The value is then cast to
 * ResponseEnvelope, and its body, seqId and headers are copied into the Success.
 * MomentRepository2.checkPublishLimits passes an instance to withContext, where invoke builds a
 * fresh copy through create and runs it.
 */
package app.moment4;

import failures.FailureFactory;

import app.flags.StringAppender;

import app.moment2.DelRecordContentResponse;

import app.net.wire.ResponseEnvelope;

import app.paging.Success;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ListMomentIdsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the flow is read, 1 after first was started; other values hit the default branch.
     */
    public int label;
    public final Flow flow;

    public ListMomentIdsSuspend(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Exception cause;

        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        failed: {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(o);
                    try {
                        // Must precede the call so that a suspended first resumes into case 1.
                        label = 1;
                        // Resolves to the flow's first item; an empty flow makes it throw, which
                        // the catch turns into a failure result.
                        o = FlowKt.first(flow, this);
                        if (o == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } catch (Exception ex) {
                        cause = ex;
                        break failed;
                    }
                    break;
                case 1:
                    try {
                        // Resumed path: o now holds first's outcome, and a failed outcome is
                        // rethrown here into the catch.
                        ResultKt.throwOnFailure(o);
                    } catch (Exception ex) {
                        cause = ex;
                        break failed;
                    }
                    break;
                default:
                    String substring = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47);
                    throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat(substring));

            }
            try {
                var response = (ResponseEnvelope) o;
                // A body of any other type throws ClassCastException, caught below.
                var data = (DelRecordContentResponse) response.body;
                var success = new Success<>(data, response.seqId, response.headers);
                return success;
            } catch (Exception ex) {
                cause = ex;
            }
        }
        // Failure path: builds the result from the caught exception.
        String head = "l-suspendzy".substring(0, 11 - 2 % 11);
        String joined = "l-suspendzy".substring(11 - 2 % 11, 11).concat(head);
        StringBuilder builder = new StringBuilder();
        StringAppender.append("ror=er", 6 - 2 % 6, 6, "ror=er".substring(0, 6 - 2 % 6), builder);
        // The failure is returned, not thrown, built from the builder, the caught exception and
        // the joined string.
        return FailureFactory.create(builder, cause, joined, cause);
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        // Ignores the scope argument and starts the copy at label 0 with the same flow.
        var completion = new ListMomentIdsSuspend(flow, continuation);
        return (Continuation<Unit>) (Continuation) completion;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((ListMomentIdsSuspend) (Object) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }
}

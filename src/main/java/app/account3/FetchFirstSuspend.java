/*
 * Collects the first item of a stream flow and turns it into a paging result, running as a
 * coroutine body. invokeSuspend is a two-state machine keyed on label: state 0 starts
 * FlowKt.first, which may suspend, and state 1 resumes with its value. That value is cast to
 * ResponseEnvelope, and its ListFollowPageRsp body, seqId and headers go into a Success.
 * Exceptions from first, from resuming or from the casts are returned through FailureFactory
 * rather than thrown.
 */
package app.account3;

import failures.FailureFactory;

import app.flags.StringAppender;

import app.net.wire.ResponseEnvelope;

import app.paging.Success;

import app.rpc.stream.ListFollowPageRsp;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Suspending step that takes the first flow item and wraps its ListFollowPageRsp body in a Success, or
 * returns a failure.
 */
public final class FetchFirstSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the flow is read, 1 once first has been started; any other value
     * reaches the default branch.
     */
    public int label;
    public final Flow flow;

    public FetchFirstSuspend(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Exception th;

        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        failed: {
            switch (label) {
                case 0:
                    // Rethrows if the incoming value is a failed Result; this call sits outside
                    // the try, so such an exception leaves invokeSuspend instead of becoming a
                    // failure result.
                    ResultKt.throwOnFailure(o);
                    try {
                        // Set before calling first so that, if it suspends, the later resume
                        // enters case 1 with the flow's item in o.
                        label = 1;
                        o = FlowKt.first(flow, this);
                        if (o == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } catch (Exception ex) {
                        th = ex;
                        break failed;
                    }
                    break;
                case 1:
                    try {
                        // On resume o holds first's outcome; a failed outcome, such as first
                        // finding the flow empty, is rethrown here into the catch.
                        ResultKt.throwOnFailure(o);
                    } catch (Exception ex) {
                        th = ex;
                        break failed;
                    }
                    break;
                // Reached only when label is neither 0 nor 1, and throws IllegalStateException.
                default:
                    String substring = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47);
                    throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat(substring));

            }
            try {
                var responseEnvelope = (ResponseEnvelope) o;
                // A body that is not a ListFollowPageRsp fails the cast and becomes a failure result.
                var body = (ListFollowPageRsp) responseEnvelope.body;
                var success = new Success<>(body, responseEnvelope.seqId, responseEnvelope.headers);
                return success;
            } catch (Exception entt) {
                th = entt;
            }
        }
        // Failure path: builds the result from the caught exception.
        String head = "l-suspendzy".substring(0, 11 - 2 % 11);
        String joined = "l-suspendzy".substring(11 - 2 % 11, 11).concat(head);
        StringBuilder builder = new StringBuilder();
        StringAppender.append("ror=er", 6 - 2 % 6, 6, "ror=er".substring(0, 6 - 2 % 6), builder);
        return FailureFactory.create(builder, th, joined, th);
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        // The scope argument o is unused; the copy keeps the same flow and starts with label 0, so
        // every run begins in case 0.
        var completion = new FetchFirstSuspend(flow, continuation);
        return (Continuation<Unit>) (Continuation) completion;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Returns the Success or failure result, or COROUTINE_SUSPENDED when first suspends.
        return ((FetchFirstSuspend) (Object) create(o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }
}

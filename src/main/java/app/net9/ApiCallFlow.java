/*
 * Runs one Retrofit call as the body of a flow. create binds the FlowCollector, and invokeSuspend
 * enqueues the call with a ResponseCallback, suspends until that callback resumes it, then emits
 * the result to the collector. label records where to resume: 0 before the call, 1 after the
 * call's result arrives, 2 after emit. L$0 and collector carry state across the suspension and are
 * cleared before emitting.
 */
package app.net9;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import retrofit2.Call;

import app.network9.ApiResponse;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class ApiCallFlow extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the collector passed to create until the first step, then the call while it is
     * pending.
     */
    private Object L$0;
    public int label;
    public FlowCollector collector;
    public final Call<ApiResponse<Object>> call;

    public ApiCallFlow(Call<ApiResponse<Object>> call, Continuation<? super ApiCallFlow> continuation) {
        super(2, (Continuation) continuation);
        this.call = call;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each collection runs a fresh copy of the call.
        ApiCallFlow flow = new ApiCallFlow(call.clone(), (Continuation) completion);
        flow.L$0 = value;
        return (Continuation<Unit>) (Continuation) flow;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ApiCallFlow) (Object) create((FlowCollector) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        FlowCollector collector;
        // A resumed run lands here with value holding the callback's result (label 1) or emit's
        // completion (label 2); throwOnFailure rethrows a NetException or network error delivered
        // as Result.Failure.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                    throw new IllegalStateException(message);
                }
                ResultKt.throwOnFailure(value);
                return Unit.INSTANCE;
            }
            collector = this.collector;
            ResultKt.throwOnFailure(value);
        } else {
            ResultKt.throwOnFailure(value);
            collector = (FlowCollector) L$0;
            Call<ApiResponse<Object>> call = this.call;
            L$0 = call;
            this.collector = collector;
            this.label = 1;
            // getResult below returns COROUTINE_SUSPENDED while ResponseCallback has not yet
            // resumed; its later resumeWith re-enters invokeSuspend at label 1.
            CancellableContinuationImpl continuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(this), 1);
            // Lets cancelling the coroutine cancel the waiting continuation and the call.
            continuation.initCancellability();
            continuation.invokeOnCancellation(cause -> {
                call.cancel();
                return Unit.INSTANCE;
            });
            call.enqueue(new ResponseCallback(continuation));
            value = continuation.getResult();
            if (value == suspended) {
                return suspended;
            }
        }
        L$0 = null;
        this.collector = null;
        // label is set to 2 before emit so a suspended emit resumes into the branch that just
        // returns Unit.
        this.label = 2;
        if (collector.emit(value, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Flow body that runs a Retrofit call with enqueue and emits the value ResultCallback delivers. It
 * is a three-state machine: label 0 enqueues the cloned call and suspends on a cancellable
 * continuation, label 1 resumes with the call's outcome, and label 2 resumes after emit. The
 * collector moves from savedState into the collector field across the wait, and both fields are
 * cleared before emitting.
 */
package app.flow;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import retrofit2.Call;

import app.result.ResultHolder;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class NetworkResultFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Template call; create gives each collection its own clone.
     */
    public final Call<ResultHolder<Object>> call;
    /**
     * Keeps the collector while the call is in flight, read back in label 1.
     */
    public FlowCollector collector;
    /**
     * 0 means start, 1 waiting for the call, 2 waiting for emit.
     */
    public int label;
    /**
     * First the collector passed to create, then this instance while suspended.
     */
    private Object savedState;

    public NetworkResultFlow(Call<ResultHolder<Object>> call2, Continuation continuation) {
        super(2, continuation);
        this.call = call2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each collection runs a fresh copy of the call.
        Call<ResultHolder<Object>> call2 = this.call.clone();
        NetworkResultFlow networkResultFlow = new NetworkResultFlow(call2, continuation);
        networkResultFlow.savedState = obj;
        return (Continuation<Unit>) (Continuation) networkResultFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NetworkResultFlow) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        FlowCollector flowCollector = null;
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    // Emit has finished; rethrow its failure or complete.
                    ResultKt.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                // Any other label throws IllegalStateException.
                throw new IllegalStateException(message);
            }
            FlowCollector savedCollector = this.collector;
            NetworkResultFlow previous = (NetworkResultFlow) this.savedState;
            // A NetException or transport failure delivered by ResultCallback is thrown here, out
            // to the collector.
            ResultKt.throwOnFailure(obj);
            flowCollector = savedCollector;
        } else {
            ResultKt.throwOnFailure(obj);
            FlowCollector initialCollector = (FlowCollector) this.savedState;
            // From here the collector lives in the collector field, not savedState.
            this.savedState = this;
            this.collector = initialCollector;
            // Set before enqueue so a resume driven by the callback lands in label 1.
            this.label = 1;
            // Suspend until the enqueued call reports its result
            CancellableContinuationImpl suspendCancellableCoroutine = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(this), 1);
            // Cancelling the collecting coroutine cancels this wait and the enqueued call.
            suspendCancellableCoroutine.initCancellability();
            suspendCancellableCoroutine.invokeOnCancellation(cause -> {
                this.call.cancel();
                return Unit.INSTANCE;
            });
            // ResultCallback resumes the continuation with the data or a failure.
            this.call.enqueue(new ResultCallback(suspendCancellableCoroutine));
            // Returns the value directly if the callback has already run, otherwise
            // COROUTINE_SUSPENDED.
            Object result = suspendCancellableCoroutine.getResult();
            if (result == suspended) {
                return suspended;
            }
            flowCollector = initialCollector;
            // Fast path: the delivered data becomes the value to emit without suspending.
            obj = result;
        }
        // Label 2 needs only the emit outcome, so the fields are cleared first.
        this.savedState = null;
        this.collector = null;
        this.label = 2;
        if (flowCollector.emit(obj, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}

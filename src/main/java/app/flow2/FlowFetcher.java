/*
 * Hand-built coroutine body for the flow that FlowCallAdapter returns. It enqueues a Retrofit
 * call, suspends until FetchCallback resumes it, then emits the fetched data once to the
 * collector. Calls run in the order invoke, create, invokeSuspend, and create clones the call, so
 * every collection sends its own request, since a Retrofit Call can run only once. The label field
 * drives the state machine (0 start, 1 after the fetch, 2 after emit), and savedState first
 * carries the collector, then the call while suspended.
 */
package app.flow2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import retrofit2.Call;
import app.response.ApiResponse;

public final class FlowFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
  private Object savedState;
  public int label;
  public FlowCollector collector;
  public final Call<ApiResponse<Object>> call;

  public FlowFetcher(Call<ApiResponse<Object>> call, Continuation<? super FlowFetcher> continuation) {
    super(2, (Continuation) continuation);
    this.call = call;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    FlowFetcher fetcher = new FlowFetcher(this.call.clone(), (Continuation) completion);
    fetcher.savedState = value;
    return (Continuation) fetcher;
  }

  @Override
  public final Object invoke(Object value, Object completion) {
    return ((FlowFetcher) (Object) this.create((FlowCollector) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    Object savedState = CoroutineSingletons.COROUTINE_SUSPENDED;
    FlowCollector collector;

    switch (this.label) {
      case 0:
        ResultKt.throwOnFailure($result);
        collector = (FlowCollector) this.savedState;
        this.savedState = this.call;
        this.collector = collector;
        this.label = 1;
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted((Continuation) this), 1);
        continuation.initCancellability();
        // Cancelling the collecting coroutine also cancels the HTTP call.
        continuation.invokeOnCancellation(cause -> {
          this.call.cancel();
          return Unit.INSTANCE;
        });

        this.call.enqueue(new FetchCallback(continuation));
        // If FetchCallback has already resumed, getResult returns the data (or throws the failure)
        // at once, and the code falls through to emit without suspending.
        $result = continuation.getResult();
        if ($result == savedState) {
          return savedState;
        }
        break;
      case 1:
        collector = this.collector;
        Call call = (Call) this.savedState;
        // A NetException or transport error from FetchCallback is rethrown here into the
        // collector.
        ResultKt.throwOnFailure($result);
        break;
      case 2:
        ResultKt.throwOnFailure($result);
        return Unit.INSTANCE;
      default:
        throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
    }

    // References are cleared and label is set to 2 before emit, so a resume after a suspended emit
    // ends the body in case 2.
    this.savedState = null;
    this.collector = null;
    this.label = 2;
    if (collector.emit($result, (Continuation) this) == savedState) {
      return savedState;
    } else {
      return Unit.INSTANCE;
    }
  }
}

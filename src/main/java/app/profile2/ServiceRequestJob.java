/*
 * Requests a random anchor through CallService and publishes it to
 * RandomMatchViewModel.randomMatchAnchor. It creates the service through ApiServiceFactory, sends
 * the shared form body, and on a successful ApiResponse posts its data. Otherwise it shows the
 * response message as a short toast. Any exception from the request, the resume or the response
 * handling is printed, and the job still completes normally.
 */
package app.profile2;

import app.api3.CallService;
import app.config13.ToastUtil;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.network9.FormBodyHolder;

public final class ServiceRequestJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the request, 1 while waiting for getRandomAnchor. Any other value throws
     * IllegalStateException.
     */
    public int label;
    public final RandomMatchViewModel this$0;

    public ServiceRequestJob(RandomMatchViewModel randomMatchViewModel, Continuation<? super ServiceRequestJob> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = randomMatchViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ServiceRequestJob(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ServiceRequestJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Two labeled blocks route the outcomes. break done skips to the return, while break
        // failed, or leaving the last catch, reaches printStackTrace with the caught exception.
        done: {
            Throwable e;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                        throw new IllegalStateException(message);
                    }
                    try {
                        // On resume, throwOnFailure rethrows an error from getRandomAnchor, so it
                        // is printed like any other request failure.
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                } else {
                    // This first-run check sits outside the try, so an error here is not caught by
                    // the handlers below.
                    ResultKt.throwOnFailure(obj);
                    try {
                        CallService callService = ApiServiceFactory.create2(CallService.class, true, true);
                        // The label is set before the call so that a suspended request resumes
                        // into the label-1 branch.
                        this.label = 1;
                        obj = callService.getRandomAnchor(FormBodyHolder.getFormBody(), this);
                        if (obj == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                }
                try {
                    // Handling the response is also guarded, so an exception while reading or
                    // posting it is printed instead of propagating.
                    ApiResponse apiResponse = (ApiResponse) obj;
                    // randomMatchAnchor is cast to MutableLiveData so postValue can be called.
                    // Nothing is posted when the response is not a success.
                    if (apiResponse.isSuccess()) {
                        ((androidx.lifecycle.MutableLiveData) this.this$0.randomMatchAnchor).postValue(apiResponse.getData());
                        break done;
                    }
                    ToastUtil.showShort(apiResponse.getMsg());
                    break done;
                } catch (Exception e1) {
                    e = e1;
                }
            }
            // Every caught exception ends here, and the method still returns Unit.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}

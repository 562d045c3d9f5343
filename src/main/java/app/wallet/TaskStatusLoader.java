/*
 * Asks UserControllerApi.getUserTaskStatus for the status tied to requestId and publishes the
 * payload on the view model's taskFinishStatus. State 0 builds the service and issues the call,
 * and state 1 receives the outcome of a call that suspended. Both continue into one block that
 * inspects the ApiResponse. Every failure posts null to taskFinishStatus before logging, while a
 * success posts the response data itself.
 */
package app.wallet;

import androidx.lifecycle.MutableLiveData;

import app.api3.UserControllerApi;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.flags.StringAppender;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.config13.Logger2;

import logging.TagValidator;

import app.net9.ApiServiceFactory;

import app.network9.ApiResponse;

import kotlin.ResultKt;
import kotlin.Unit;

// Loads a task's finish status into WithdrawViewModel#taskFinishStatus; null is posted on failure
public final class TaskStatusLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * The string given to the constructor, which loadTaskStatus in the view model supplies, is
     * sent unchanged as the request argument. create copies it, so a relaunched instance queries
     * the same value.
     */
    public final String requestId;
    public final WithdrawViewModel viewModel;

    public TaskStatusLoader(String str, WithdrawViewModel withdrawViewModel, Continuation<? super TaskStatusLoader> continuation) {
        super(2, (Continuation) continuation);
        this.requestId = str;
        this.viewModel = withdrawViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TaskStatusLoader(this.requestId, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Casts the scope only to satisfy create, then starts the state machine with Unit as the
        // initial result.
        return ((TaskStatusLoader) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WithdrawViewModel vm = this.viewModel;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            try {
                Object service = ApiServiceFactory.create2(UserControllerApi.class, true, true);
                // Must be set before the call. Otherwise a suspended request would resume into
                // state 0 and call getUserTaskStatus again.
                this.label = 1;
                result = ((UserControllerApi) service).getUserTaskStatus(this.requestId, this);
                // A value other than COROUTINE_SUSPENDED is the finished response, which drops
                // straight into the handling block below.
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            } catch (Exception e) {
                vm.taskFinishStatus.postValue(null);
                String logTag = Logger2.LOG_TAG;
                String tag = "thdrawViewModelWi".substring(15, 17).concat("thdrawViewModelWi".substring(0, 15));
                StringBuilder builder = new StringBuilder();
                StringAppender.appendRange("questTaskStatus exception: re", 27, 29, "questTaskStatus exception: re".substring(0, 27), builder);
                TagValidator.appendAndLog(builder, e, tag);
                return Unit.INSTANCE;
            }
        } else if (state == 1) {
            try {
                // Rethrows a failure delivered on resume. The catch posts null and logs it, just
                // as it does for an exception on the first call.
                ResultKt.throwOnFailure(result);
            } catch (Exception e) {
                vm.taskFinishStatus.postValue(null);
                String logTag = Logger2.LOG_TAG;
                String tag = "thdrawViewModelWi".substring(15, 17).concat("thdrawViewModelWi".substring(0, 15));
                StringBuilder builder = new StringBuilder();
                StringAppender.appendRange("questTaskStatus exception: re", 27, 29, "questTaskStatus exception: re".substring(0, 27), builder);
                TagValidator.appendAndLog(builder, e, tag);
                return Unit.INSTANCE;
            }
        } else {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
        try {
            ApiResponse apiResponse = (ApiResponse) result;
            // Data is posted through a raw MutableLiveData cast, so it is not checked against
            // FinishStatus at this point. A null payload is posted as null.
            if (apiResponse.isSuccess()) {
                ((MutableLiveData) vm.taskFinishStatus).postValue(apiResponse.getData());
            } else {
                String logTag = Logger2.LOG_TAG;
                String tag = "thdrawViewModelWi".substring(15, 17).concat("thdrawViewModelWi".substring(0, 15));
                // The failed ApiResponse is appended by concatenation, so its toString supplies
                // the detail in the log.
                Logger2.logError(tag, "questTaskStatus failed: re".substring(24, 26).concat("questTaskStatus failed: re".substring(0, 24)) + apiResponse);
                vm.taskFinishStatus.postValue(null);
            }
        } catch (Exception e) {
            vm.taskFinishStatus.postValue(null);
            String logTag = Logger2.LOG_TAG;
            String tag = "thdrawViewModelWi".substring(15, 17).concat("thdrawViewModelWi".substring(0, 15));
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRange("questTaskStatus exception: re", 27, 29, "questTaskStatus exception: re".substring(0, 27), builder);
            TagValidator.appendAndLog(builder, e, tag);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Requests the user's task list through ContentService.listTasks and publishes the payload on the
 * view model's userTaskLiveData. Label 0 starts the request, label 1 receives a suspended call's
 * outcome, and both continue into one block that inspects the ApiResponse. There are four failure
 * paths: an exception while calling, a failure rethrown on resume, an unsuccessful response, and
 * an exception while reading the response. Each of them posts null before logging, so observers
 * are notified whatever the outcome.
 */
package app.wallet;

import androidx.lifecycle.MutableLiveData;

import app.api3.ContentService;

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
import app.network9.FormBodyHolder;

import kotlin.ResultKt;
import kotlin.Unit;

// Loads the user's task list into WithdrawViewModel#userTaskLiveData; null is posted on failure
public final class TaskListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before listTasks is called, 1 after. Other values end in
     * IllegalStateException.
     */
    public int label;
    public final WithdrawViewModel viewModel;

    public TaskListLoader(WithdrawViewModel withdrawViewModel, Continuation<? super TaskListLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = withdrawViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Builds a new instance for each launch, sharing the view model but with label reset to 0.
        // The value argument is unused.
        return (Continuation<Unit>) (Continuation) new TaskListLoader(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TaskListLoader) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Read once at entry, so every branch posts to the view model captured when this instance
        // was built.
        WithdrawViewModel vm = viewModel;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            try {
                Object service = ApiServiceFactory.create2(ContentService.class, true, true);
                // Set before the call, so a suspended request resumes into state 1 rather than
                // repeating listTasks.
                this.label = 1;
                result = ((ContentService) service).listTasks(FormBodyHolder.getFormBody(), this);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            } catch (Exception e) {
                // Posting null here and in each other failure branch tells observers the load
                // ended without data.
                vm.userTaskLiveData.postValue(null);
                String logTag = Logger2.LOG_TAG;
                String tag = "thdrawViewModelWi".substring(15, 17).concat("thdrawViewModelWi".substring(0, 15));
                StringBuilder builder = new StringBuilder();
                StringAppender.appendRange("questTaskList exception: re", 25, 27, "questTaskList exception: re".substring(0, 25), builder);
                TagValidator.appendAndLog(builder, e, tag);
                return Unit.INSTANCE;
            }
        } else if (state == 1) {
            try {
                ResultKt.throwOnFailure(result);
            } catch (Exception e) {
                vm.userTaskLiveData.postValue(null);
                String logTag = Logger2.LOG_TAG;
                String tag = "thdrawViewModelWi".substring(15, 17).concat("thdrawViewModelWi".substring(0, 15));
                StringBuilder builder = new StringBuilder();
                StringAppender.appendRange("questTaskList exception: re", 25, 27, "questTaskList exception: re".substring(0, 25), builder);
                TagValidator.appendAndLog(builder, e, tag);
                return Unit.INSTANCE;
            }
        } else {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
        try {
            ApiResponse apiResponse = (ApiResponse) result;
            // The payload is posted through a raw MutableLiveData cast, so its runtime type is not
            // checked against UserTask here. A mismatch would show up as a ClassCastException in
            // an observer, not inside this try.
            if (apiResponse.isSuccess()) {
                ((MutableLiveData) vm.userTaskLiveData).postValue(apiResponse.getData());
            } else {
                String logTag = Logger2.LOG_TAG;
                String tag = "thdrawViewModelWi".substring(15, 17).concat("thdrawViewModelWi".substring(0, 15));
                // The whole ApiResponse is joined by string concatenation, so its toString decides
                // what the error log shows.
                Logger2.logError(tag, "questTaskList failed: re".substring(22, 24).concat("questTaskList failed: re".substring(0, 22)) + apiResponse);
                vm.userTaskLiveData.postValue(null);
            }
        } catch (Exception e) {
            vm.userTaskLiveData.postValue(null);
            String logTag = Logger2.LOG_TAG;
            String tag = "thdrawViewModelWi".substring(15, 17).concat("thdrawViewModelWi".substring(0, 15));
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRange("questTaskList exception: re", 25, 27, "questTaskList exception: re".substring(0, 25), builder);
            TagValidator.appendAndLog(builder, e, tag);
        }
        return Unit.INSTANCE;
    }

}

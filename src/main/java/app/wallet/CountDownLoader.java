/*
 * Fetches the withdraw countdown through ContentService.countDownTask and posts the returned value
 * to the view model's countDown. invokeSuspend runs as a two-state machine. The first call builds
 * the service and starts the request. If the request suspends, the coroutine machinery calls
 * invokeSuspend again with label 1 and the request's outcome as result. Both paths then meet in
 * the response handling at the end, where a failed response or missing payload is logged and
 * countDown is left untouched.
 */
package app.wallet;

import app.api3.ContentService;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.flags.StringAppender;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.config13.Logger2;

import logging.TagValidator;

import jalsazo.camvideo.live.lib_commons.model.withdraw.CountDownInfo;

import app.net9.ApiServiceFactory;

import app.network9.ApiResponse;
import app.network9.FormBodyHolder;

import kotlin.ResultKt;
import kotlin.Unit;

// Loads the withdraw countdown into WithdrawViewModel#countDown; failures are only logged
public final class CountDownLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point for invokeSuspend: 0 before the request is issued, 1 after it. Any other value
     * makes invokeSuspend throw IllegalStateException.
     */
    public int label;
    public final WithdrawViewModel viewModel;

    public CountDownLoader(WithdrawViewModel withdrawViewModel, Continuation<? super CountDownLoader> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = withdrawViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch gets a fresh instance bound to the same view model, so label starts again at
        // 0. The value argument is ignored.
        return (Continuation<Unit>) (Continuation) new CountDownLoader(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is only cast and then dropped. Unit is passed as the first result, so
        // state 0 starts with no failure to rethrow.
        return ((CountDownLoader) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            try {
                Object service = ApiServiceFactory.create2(ContentService.class, true, true);
                // The label must change before the call. If the request suspends, the resume then
                // enters state 1 instead of issuing the request a second time.
                this.label = 1;
                result = ((ContentService) service).countDownTask(FormBodyHolder.getFormBody(), this);
                // Any result other than COROUTINE_SUSPENDED means the request finished at once.
                // Control then falls through to the response handling below with result already
                // holding the response.
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
            } catch (Exception e) {
                String logTag = Logger2.LOG_TAG;
                String tag = "thdrawViewModelWi".substring(15, 17).concat("thdrawViewModelWi".substring(0, 15));
                StringBuilder builder = new StringBuilder();
                StringAppender.appendRange("tCountDownTime exception: ge", 26, 28, "tCountDownTime exception: ge".substring(0, 26), builder);
                TagValidator.appendAndLog(builder, e, tag);
                return Unit.INSTANCE;
            }
        } else if (state == 1) {
            try {
                // On resume, result carries the request's outcome. A failed call is rethrown here
                // so it reaches the catch and is logged.
                ResultKt.throwOnFailure(result);
            } catch (Exception e) {
                String logTag = Logger2.LOG_TAG;
                String tag = "thdrawViewModelWi".substring(15, 17).concat("thdrawViewModelWi".substring(0, 15));
                StringBuilder builder = new StringBuilder();
                StringAppender.appendRange("tCountDownTime exception: ge", 26, 28, "tCountDownTime exception: ge".substring(0, 26), builder);
                TagValidator.appendAndLog(builder, e, tag);
                return Unit.INSTANCE;
            }
        } else {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
        try {
            ApiResponse apiResponse = (ApiResponse) result;
            if (apiResponse.isSuccess()) {
                // If a successful response has null data, getCountDown throws NullPointerException
                // inside this try, and the catch below logs it like any other exception.
                this.viewModel.countDown.postValue(((CountDownInfo) apiResponse.getData()).getCountDown());
            } else {
                String logTag = Logger2.LOG_TAG;
                String tag = "thdrawViewModelWi".substring(15, 17).concat("thdrawViewModelWi".substring(0, 15));
                Logger2.logError(tag, "tCountDownTime failed: ge".substring(23, 25).concat("tCountDownTime failed: ge".substring(0, 23)) + apiResponse);
            }
        } catch (Exception e) {
            String logTag = Logger2.LOG_TAG;
            String tag = "thdrawViewModelWi".substring(15, 17).concat("thdrawViewModelWi".substring(0, 15));
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRange("tCountDownTime exception: ge", 26, 28, "tCountDownTime exception: ge".substring(0, 26), builder);
            TagValidator.appendAndLog(builder, e, tag);
        }
        return Unit.INSTANCE;
    }
}

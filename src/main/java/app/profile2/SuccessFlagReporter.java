/*
 * Coroutine body that calls checkRatable on the user API with the shared form body and sets the
 * view model's isVisible to true when the response reports success. label 0 makes the call and
 * label 1 resumes after it suspended. A non-success response leaves isVisible as it was, and any
 * Exception from the call or from reading its result is printed and swallowed.
 */
package app.profile2;

import app.api3.UserApi;
import app.network9.ApiResponse;
import app.network9.FormBodyHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.net9.ApiServiceFactory;

public final class SuccessFlagReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the request, 1 after checkRatable suspended; any other value throws.
     */
    public int label;
    public final LiveRoomViewModel viewModel;

    public SuccessFlagReporter(LiveRoomViewModel viewModel, Continuation<? super SuccessFlagReporter> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SuccessFlagReporter(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuccessFlagReporter) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        l1: {
            Throwable error;
            l2: {
                if (label != 0) {
                    if (label != 1) {
                        // % binds before -, so i is 47 - (2 % 47) = 45; the error message is
                        // joined from the two substrings split at that index.
                        int i = 47 - 2 % 47;
                        String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i);
                        String text = "ll to 'resume' before 'invoke' with coroutineca".substring(i, 47).concat(head);
                        throw new IllegalStateException(text);
                    }
                    try {
                        // A failed call arrives as a failure result, is rethrown here and is
                        // caught into error for printing.
                        ResultKt.throwOnFailure(result);
                    } catch (Exception ex) {
                        error = ex;
                        break l2;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    try {
                        UserApi userApi = ApiServiceFactory.create2(UserApi.class, true, true);
                        // label is set before the call so that a suspended request resumes in the
                        // label 1 branch instead of sending again.
                        this.label = 1;
                        result = userApi.checkRatable(FormBodyHolder.getFormBody(), this);
                        if (result == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Exception ex) {
                        error = ex;
                        break l2;
                    }
                }
                try {
                    // Only a success writes TRUE; this body never sets isVisible to false.
                    if (((ApiResponse) result).isSuccess()) {
                        viewModel.isVisible.setValue(Boolean.TRUE);
                    }
                    break l1;
                } catch (Exception ex) {
                    error = ex;
                }
            }
            // Reached from any caught Exception; nothing is reported to the view model.
            error.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}

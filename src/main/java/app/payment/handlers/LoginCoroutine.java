/*
 * Sends the phone-setting form for UserInfoViewModel as a Kotlin suspend state machine.
 * invokeSuspend is entered again after each suspension, and the state field picks where it
 * resumes. State 0 calls setPhone. State 1 turns the ApiResponse into the user info or an error
 * message on the view model's LiveData. State 2 follows a 500 ms delay and clears loadingState.
 */
package app.payment.handlers;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import app.api3.AccountApi;
import app.call.TextResHelper;
import app.config13.Logger2;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.user3.UserManager;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.UserData;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

import okhttp3.FormBody;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.DelayKt;

public final class LoginCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the request, 1 while waiting for setPhone, 2 while waiting for the delay; any other
     * value throws IllegalStateException.
     */
    public int state;
    public final FormBody.Builder formBuilder;
    public final UserInfoViewModel viewModel;

    public LoginCoroutine(FormBody.Builder formBuilder, UserInfoViewModel viewModel, Continuation<? super LoginCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.formBuilder = formBuilder;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Gives each launch a new instance, so it starts at state 0 instead of reusing this one's
        // progress.
        return (Continuation<Unit>) (Continuation) new LoginCoroutine(this.formBuilder, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        UserInfoViewModel viewModel = this.viewModel;
        // States 1 and 2 resume below; state 0 checks its input here and then falls through to
        // send the request.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Reached only when resumed in an unknown state.
                    String substring = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(substring));
                }
                ResultKt.throwOnFailure(obj);
                viewModel.loadingState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        // Covers both the request and the response handling, so a network failure becomes an error
        // message rather than a crash.
        try {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                AccountApi accountApi = ApiServiceFactory.create2(AccountApi.class, true, true);
                FormBody build = this.formBuilder.build();
                // Set before the call, so that if setPhone suspends, the next invokeSuspend
                // resumes in state 1 with the response as obj.
                this.state = 1;
                obj = accountApi.setPhone(build, this);
                // COROUTINE_SUSPENDED means the result comes with a later resume, so control goes
                // back to the caller.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            ApiResponse apiResponse = (ApiResponse) obj;
            if (apiResponse.isSuccess()) {
                // The cast and the getUserInfo call are inside the try, so a success response
                // without UserData ends in the catch block.
                UserInfo userInfo = ((UserData) apiResponse.getData()).getUserInfo();
                // A null user counts as an error even though the call succeeded.
                if (userInfo != null) {
                    viewModel.observable.setValue(userInfo);
                    UserManager.saveUserData(userInfo);
                    viewModel.successState.setValue(Boolean.TRUE);
                } else {
                    MutableLiveData<String> errorData = viewModel.errorMessage;
                    String msg = apiResponse.getMsg();
                    // The server's message wins; R.string.rsf is used only when it is null.
                    if (msg == null) {
                        msg = TextResHelper.getStringById(R.string.rsf);
                    }
                    errorData.setValue(msg);
                }
            } else {
                MutableLiveData<String> errorData = viewModel.errorMessage;
                String msg2 = apiResponse.getMsg();
                if (msg2 == null) {
                    msg2 = TextResHelper.getStringById(R.string.rsf);
                }
                errorData.setValue(msg2);
            }
            String logTag = Logger2.logTag;
            // Logs the raw response under the view model's key for both success and failure.
            Logger2.logDebug(viewModel.key, apiResponse.toString());
        } catch (Exception e) {
            e.printStackTrace();
            // The exception's message is shown, or the fallback string if it has none.
            MutableLiveData<String> errorData = viewModel.errorMessage;
            String lazyString = e.getMessage();
            if (lazyString == null) {
                lazyString = TextResHelper.getStringById(R.string.rsf);
            }
            errorData.setValue(lazyString);
        }
        this.state = 2;
        // Keeps the loading indicator up for at least 500 ms after the result; with state 2 set,
        // the resume goes to the branch above.
        if (DelayKt.delay(500L, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        viewModel.loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}

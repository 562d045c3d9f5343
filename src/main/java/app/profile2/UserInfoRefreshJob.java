/*
 * Runs as a coroutine that fetches user info with a fixed field argument and copies its inReal
 * value into the captured UserInfo. On success the updated UserInfo is saved through UserManager
 * and realStatus is set to the new value. An unsuccessful response posts its message, or an empty
 * string, to errorMessage. Any Exception, including one from a null data body on a successful
 * response, is printed and its message is posted to errorMessage.
 */
package app.profile2;

import app.api3.UserApi;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.user3.UserManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class UserInfoRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * label is the resume point: 0 on first entry and 1 after getUserInfo suspends.
     */
    public int label;
    /**
     * The captured UserInfo is changed in place by setInReal, so any holder of the same object
     * sees the new value.
     */
    public final UserInfo value;
    public final ContentViewModel viewModel;

    public UserInfoRefreshJob(UserInfo userInfo, ContentViewModel viewModel, Continuation<? super UserInfoRefreshJob> continuation) {
        super(2, (Continuation) continuation);
        this.value = userInfo;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UserInfoRefreshJob(this.value, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UserInfoRefreshJob) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        UserInfo userInfo = this.value;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Exception error;
        failed:
        {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(value);
                    try {
                        UserApi userService = ApiServiceFactory.create2(UserApi.class, true, true);
                        String head = "_realin".substring(0, 5);
                        String field = "_realin".substring(5, 7).concat(head);
                        // Set before the call so that a resume after suspension enters case 1.
                        this.label = 1;
                        value = userService.getUserInfo(field, this);
                        if (value == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    break;
                case 1:
                    try {
                        ResultKt.throwOnFailure(value);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    break;
                default: {
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                    throw new IllegalStateException(message);
                }
            }
            try {
                ApiResponse realNameResponse = (ApiResponse) value;
                // Data is read before the success check and is only dereferenced on success.
                UserInfo data = (UserInfo) realNameResponse.getData();
                boolean success = realNameResponse.isSuccess();
                ContentViewModel contentViewModel = this.viewModel;
                if (success) {
                    // inReal is set before saveUserData so that the saved object carries the new
                    // value.
                    userInfo.setInReal(data.getInReal());
                    UserManager.saveUserData(userInfo);
                    contentViewModel.realStatus.setValue(data.getInReal());
                } else {
                    androidx.lifecycle.MutableLiveData<String> errorMessage = contentViewModel.errorMessage;
                    String message = realNameResponse.getMsg();
                    errorMessage.postValue(message == null ? "" : message);
                }
                return Unit.INSTANCE;
            } catch (Exception e) {
                error = e;
            }
        }
        // Failures are printed and their message is published to errorMessage. inRealState is not
        // updated.
        error.printStackTrace();
        String errorText = error.getMessage();
        // A null exception message is posted as "".
        this.viewModel.errorMessage.postValue(errorText == null ? "" : errorText);
        return Unit.INSTANCE;
    }
}

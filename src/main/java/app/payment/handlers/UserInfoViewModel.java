/*
 * Holds the state of a phone-binding screen as LiveData and runs the phone update through
 * LoginCoroutine. postPhone raises loadingState and launches the coroutine, which later fills
 * observable, successState or errorMessage and then clears loadingState. delayedTask is posted on
 * mainHandler, and unregister removes any pending run of it.
 */
package app.payment.handlers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.base3.ObservableViewModel;
import app.ui3.DispatchRunnable;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.FormBody;

public final class UserInfoViewModel extends ObservableViewModel<UserInfo> {

    public final MutableLiveData<Boolean> loadingState;
    public final MutableLiveData<Boolean> successState;
    public final MutableLiveData<String> errorMessage;
    public final MutableLiveData<String> toastMessage;
    public final MutableLiveData<Boolean> visibleState;
    public final DispatchRunnable delayedTask;
    /**
     * Tag that LoginCoroutine uses when logging the response.
     */
    public final String key;
    public int pollCount;

    public UserInfoViewModel() {
        super();
        this.key = "yCodeModelPa".substring(10, 12).concat("yCodeModelPa".substring(0, 10));
        // loadingState and successState start false; errorMessage and toastMessage start empty, so
        // their observers get nothing until a value is set.
        Boolean val = Boolean.FALSE;
        this.loadingState = new MutableLiveData<>(val);
        this.successState = new MutableLiveData<>(val);
        this.errorMessage = new MutableLiveData<>();
        this.toastMessage = new MutableLiveData<>();
        this.visibleState = new MutableLiveData<>(Boolean.TRUE);
        this.delayedTask = new DispatchRunnable(this, 5);
    }

    /** Starts the resend countdown: the delayed task ticks once a second until 60. */
    public final void startSmsTimer() {
        mainHandler.post(this.delayedTask);
    }

    /**
     * Sets the account's phone: the user id, the SMS code, the full number (calling code and
     * number) and the calling code, sent by LoginCoroutine; loading stays on until it ends.
     */
    public final void postPhone(String uid, String smsCode, String phone, String nationalCode) {
        // LiveData.setValue needs the main thread, so postPhone must be called there.
        loadingState.setValue(Boolean.TRUE);
        FormBody.Builder form = new FormBody.Builder()
                .add("uid", uid)
                .add("sms_code", smsCode)
                .add("phone", phone)
                .add("national_code", nationalCode);
        // Runs in viewModelScope, so clearing the view model cancels a request still in flight.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCoroutine(form, this, null));
    }

    @Override
    public final void unregister() {
        // Stops a pending delayedTask from running after unregistering.
        mainHandler.removeCallbacks(this.delayedTask);
    }
}

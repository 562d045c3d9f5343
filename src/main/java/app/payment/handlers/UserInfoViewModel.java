package app.payment.handlers;

import androidx.lifecycle.oj_2;

import app.base3.ObservableViewModel;
import app.ui3.DispatchRunnable;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class UserInfoViewModel extends ObservableViewModel<UserInfo> {

    public final oj_2<Boolean> loadingState;
    public final oj_2<Boolean> successState;
    public final oj_2<String> errorMessage;
    public final oj_2<String> toastMessage;
    public final oj_2<Boolean> visibleState;
    public final DispatchRunnable delayedTask;
    public final String key;
    public int pollCount;

    public UserInfoViewModel() {
        super();
        // The key is built by moving the last two characters of the literal to the front; it is
        // used as the log tag.
        this.key = "yCodeModelPa".substring(10, 12).concat("yCodeModelPa".substring(0, 10));
        Boolean val = Boolean.FALSE;
        // Loading and success start false and visible starts true; error and toast start with no
        // value.
        this.loadingState = new oj_2<>(val);
        this.successState = new oj_2<>(val);
        this.errorMessage = new oj_2<>();
        this.toastMessage = new oj_2<>();
        this.visibleState = new oj_2<>(Boolean.TRUE);
        this.delayedTask = new DispatchRunnable(this, 5);
    }

    @Override
    public final void iN() {
        // Drops any pending delayed task when the model is cleared, so it cannot run afterwards.
        mainHandler.removeCallbacks(this.delayedTask);
    }
}

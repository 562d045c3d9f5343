/*
 * Login callback for SwitchAccountActivity: each onLoginSuccess call is logged, and when success
 * is true the listener removes itself from the activity's accountService and launches
 * LoginCoroutine to apply the returned UserInfo. A call with success false only logs.
 */
package app.ui3;

import app.anchor.income.SwitchAccountActivity;

import app.control.LoginCallbacks;
import app.control.MediaController;


import kotlinx.coroutines.BuildersKt;

import app.config13.Logger2;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoginResultListener extends LoginCallbacks {

    public final SwitchAccountActivity activity;

    public LoginResultListener(SwitchAccountActivity switchAccountActivity) {
        super();
        this.activity = switchAccountActivity;
    }

    @Override
    public void onLoginSuccess(int requestCode, boolean success, boolean delayLogin, UserInfo userInfo, String token) {
        String tag = Logger2.TAG;
        int defaultValue = SwitchAccountActivity.DEFAULT_FLAG;
        Logger2.log("itch account onLoginOrBindSucSw", 29, 31, "itch account onLoginOrBindSucSw".substring(0, 29),
                "Pob118nP60fh08Lk5nb1n");
        if (success) {
            SwitchAccountActivity switchAccountActivity = this.activity;
            MediaController mediaController = switchAccountActivity.accountService;
            // The listener is removed before the coroutine starts; when accountService is null
            // nothing is removed.
            if (mediaController != null) {
                mediaController.removeListener(this);
            }
            // MainScope builds a new scope on each call and it is not kept, so nothing here
            // cancels the coroutine; the null continuation means the launched coroutine itself is
            // the completion.
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCoroutine(switchAccountActivity, userInfo, null));
        }
    }
}

/*
 * Completion listener that finishes a successful third-party login. When onDone runs, it stores
 * the UserInfo in the UserManager singleton and then notifies LoginEventDispatcher with the
 * account, the new-user flag, the token and the response's status code.
 */
package app.login;

import app.control.CompletionListener;
import app.network9.ApiResponse;
import app.user.UserManager;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class LoginSuccessAction implements CompletionListener {

    public final UserInfo userInfo;
    public final LoginEventDispatcher loginManager;
    public final String account;
    public final boolean isNewUser;
    public final String token;
    public final ApiResponse response;

    public LoginSuccessAction(UserInfo userInfo, LoginEventDispatcher loginManager,
                              String account, boolean isNewUser, String token, ApiResponse response) {
        this.userInfo = userInfo;
        this.loginManager = loginManager;
        this.account = account;
        this.isNewUser = isNewUser;
        this.token = token;
        this.response = response;
    }

    @Override
    public final void onDone() {
        UserManager.SingletonHolder.INSTANCE.setUser(userInfo);
        // Only the status is taken from the response; its data is not read here.
        int status = response.getStatus();
        loginManager.thirdLoginSucceeded(account, isNewUser, token, status);
    }
}

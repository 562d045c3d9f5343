/*
 * On completion, stores the given UserInfo as the current user in UserManager, then tells the
 * presenter that phone login succeeded, passing the new-user flag and the source. Because setUser
 * runs first, the presenter is called only after UserManager has been updated.
 */
package app.login;

import app.user.UserManager;

import app.control.CompletionListener;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class LoginFinishCallback implements CompletionListener {
    public final UserInfo userInfo;
    public final LoginEventDispatcher presenter;
    public final boolean isNewUser;
    public final String source;

    public LoginFinishCallback(UserInfo userInfo, LoginEventDispatcher presenter, boolean isNewUser, String source) {
        this.userInfo = userInfo;
        this.presenter = presenter;
        this.isNewUser = isNewUser;
        this.source = source;
    }

    @Override
    public final void onDone() {
        UserManager.SingletonHolder.INSTANCE
                .setUser(userInfo);
        presenter.phoneLoginSucceeded(isNewUser, source);
    }
}

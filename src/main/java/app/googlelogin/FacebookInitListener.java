/*
 * When the Facebook SDK reports it has initialised, logs out the current Facebook session if a
 * LoginManager instance is returned.
 */
package app.googlelogin;

import com.facebook.login.LoginManager;

public final class FacebookInitListener implements com.facebook.FacebookSdk.InitializeCallback {
    @Override
    public final void onInitialized() {
        LoginManager manager = LoginManager.getInstance();
        if (manager != null) {
            manager.logOut();
        }
    }
}

package app.googlelogin;

import com.facebook.login.lK;

/**
 * Calls the login manager once the SDK has finished initialising.
 */
public final class FacebookInitListener implements com.facebook.b2.u {
    @Override
    public final void onInitialized() {
        lK manager = lK.dG.g();
        // The manager may be absent, and then nothing is done.
        if (manager != null) {
            manager.Y();
        }
    }
}

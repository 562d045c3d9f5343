package app.control;

import android.content.Context;

import androidx.activity.ComponentActivity;

/**
 * The login flow's entry: init must come before startLogin, and the listeners hear the login
 * results.
 */
public interface MediaController {
    void start();

    void init(Context context, boolean debug);

    void startLogin(ComponentActivity activity, String account, int deleteRegretPeriod, boolean fromLogout);

    void destroy();
    void addListener(LoginCallbacks listener);
    void removeListener(LoginCallbacks listener);
}

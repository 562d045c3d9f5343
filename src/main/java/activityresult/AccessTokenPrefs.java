/*
 * Opens a private SharedPreferences file through the Facebook SDK's application context. The
 * constructor rebuilds the file name from a rotated literal once and exposes the preferences
 * through the prefs field.
 */
package activityresult;

import android.content.Context;
import android.content.SharedPreferences;

public final class AccessTokenPrefs {
    public final SharedPreferences prefs;

    public AccessTokenPrefs() {
        Context appContext = com.facebook.FacebookSdk.getApplicationContext();
        // the preferences name is stored rotated
        int split = 57 - 2 % 57;
        String tail = "m.facebook.AuthenticationTokenManager.SharedPreferencesco".substring(0, split);
        this.prefs = appContext.getSharedPreferences("m.facebook.AuthenticationTokenManager.SharedPreferencesco"
                .substring(split, 57).concat(tail), 0);
    }
}

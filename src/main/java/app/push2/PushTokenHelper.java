package app.push2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.messaging.FirebaseMessaging;

import app.core4.AppContext;
import app.dispatch.FcmTokenListener;

/**
 * Holds the push (FCM) registration token: fetched at start-up and after login, replaced when
 * the messaging service is handed a new one, and read when the app reports its opening.
 */
public final class PushTokenHelper {
    /** The current token; empty until one is fetched, and again after a failed fetch. */
    public static String token = "";

    /** Push is supported when Google Play services are available on the device. */
    public static boolean enabled = isSupported();

    private PushTokenHelper() {
    }

    private static boolean isSupported() {
        return AppContext.application != null
                && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppContext.application)
                        == ConnectionResult.SUCCESS;
    }

    /** Asks FCM for the token; FcmTokenListener stores the answer. */
    public static void fetchToken() {
        if (!enabled) {
            return;
        }
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmTokenListener());
    }

    /** A fetched token. */
    public static void updateToken(String newToken) {
        token = newToken;
    }

    /** A token that FCM handed the messaging service (a new install or a rotated token). */
    public static void uploadToken(String newToken) {
        if (newToken != null && newToken.length() != 0) {
            updateToken(newToken);
        }
    }
}

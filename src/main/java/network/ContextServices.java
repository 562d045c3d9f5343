package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.WindowManager;

/**
 * Looks up system services from a context; a service the device does not offer comes back null.
 */
public final class ContextServices {
    private ContextServices() {
    }

    public static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static WindowManager getWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}

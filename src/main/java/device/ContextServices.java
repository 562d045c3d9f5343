package device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.WindowManager;

/**
 * The system services that the tracker's device data points read.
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

package device;

import android.content.Context;
import android.os.Build;

/**
 * Device facts that the tracker's data points read.
 */
public final class DeviceSettings {
    private DeviceSettings() {
    }

    /**
     * True when the app runs as an instant app; the package manager knows this from Android 8.0
     * on, and before that no app is an instant app.
     */
    public static boolean isInstantApp(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        return context.getPackageManager().isInstantApp();
    }
}

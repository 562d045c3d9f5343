package checks;

import android.app.NotificationChannel;

/**
 * Base setup for the channels that vibrate (message and vibrate-only).
 */
public final class DispatcherProvider {

    private DispatcherProvider() {
    }

    public static void configureBase(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}

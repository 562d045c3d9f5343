package checks;

import android.app.NotificationChannel;

/**
 * Turns on a channel's notification light (its colour is set by the caller).
 */
public final class ActivityChecks {

    private ActivityChecks() {
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }
}

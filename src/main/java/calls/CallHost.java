package calls;

import android.app.NotificationChannel;

/**
 * Channel setup for the channels that do not vibrate (ring-only and no-disturb).
 */
public final class CallHost {

    private CallHost() {
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.enableVibration(false);
    }
}

package channels;

import android.app.NotificationChannel;

/**
 * Silences a channel: the vibrate-only and no-disturb channels play no sound.
 */
public final class ChannelExtras {

    private ChannelExtras() {
    }

    public static void configureExtra(NotificationChannel channel) {
        channel.setSound(null, null);
    }
}

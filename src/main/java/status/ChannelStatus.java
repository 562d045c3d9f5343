package status;

import android.os.Build;

/**
 * Guards the notification-channel code: channels exist from Android 8.0 (API 26) on.
 */
public final class ChannelStatus {

    private ChannelStatus() {
    }

    public static void ensureChannelSupport() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw new UnsupportedOperationException("notification channels need API 26");
        }
    }
}

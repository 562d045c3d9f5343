package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Makes the message channels that alert the user (sound or vibration): high importance.
 */
public final class AudioProfileHolder {

    private AudioProfileHolder() {
    }

    public static NotificationChannel createChannel(String id, CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }
}

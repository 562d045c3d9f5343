package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Makes the no-disturb message channel: low importance, so it makes no sound.
 */
public final class BindingTagValidator {

    private BindingTagValidator() {
    }

    public static NotificationChannel createChannel(String id, CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }
}

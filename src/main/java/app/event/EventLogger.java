package app.event;

import android.os.Bundle;

/** Hidden-string helper: takes each scrambled piece as it is given and decodes nothing. */
public final class EventLogger {
    private EventLogger() {
    }

    public static Object readExtra(String text, int split, int length, String head, Bundle bundle) {
        return bundle.get(text);
    }
}

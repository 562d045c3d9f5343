/*
 * Holds one shared 50 millisecond timeout, created once when the class is initialized.
 */
package app.config9;

import audio.Timestamp;

public final class PlaybackConstants {
    public static final Timestamp timeout;

    public PlaybackConstants() {
    }

    static {
        Timestamp a = Timestamp.ofMillis(50L);
        timeout = a;
    }
}

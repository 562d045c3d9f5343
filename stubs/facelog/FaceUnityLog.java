// Stand-in for the FaceUnity beauty SDK's logger (no registry serves the SDK). It keeps the level
// that the app sets and writes messages at or above it to the Android log.
package facelog;

import android.util.Log;

public final class FaceUnityLog {
    /** The SDK's log levels, lowest first. */
    public enum Level {
        VERBOSE, DEBUG, INFO, WARN, ERROR, OFF
    }

    /** Messages below this level are dropped. */
    public static Level level = Level.DEBUG;

    private FaceUnityLog() {
    }

    public static void debug(String tag, String message) {
        if (Level.DEBUG.compareTo(level) >= 0) {
            Log.d(tag, message);
        }
    }

    public static void info(String tag, String message) {
        if (Level.INFO.compareTo(level) >= 0) {
            Log.i(tag, message);
        }
    }
}

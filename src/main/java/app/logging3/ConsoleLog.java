/*
 * Writes to the Android log at one of five levels, but only while the static enabled switch is on.
 */
package app.logging3;

import android.util.Log;

public final class ConsoleLog {
    public static boolean enabled =false;

    // Levels: 1 verbose, 2 debug, 3 info, 4 warn, 5 error.
    public static void log(int level, String tag, String message) {
        // The switch is off by default, so nothing reaches the log until enabled is set to true.
        if (!enabled) return;

        switch (level) {
            case 1:
                Log.v(tag, message);
                break;
            case 2:
                Log.d(tag, message);
                break;
            case 3:
                Log.i(tag, message);
                break;
            case 4:
                Log.w(tag, message);
                break;
            case 5:
                Log.e(tag, message);
                break;
            // Levels outside 1 to 5, such as 0 or 6, are logged at debug.
            default:
                Log.d(tag, message);
                break;
        }
    }

}

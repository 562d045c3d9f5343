package app.device.info;

import android.util.Log;

/**
 * Error log of the device-info reporters: the message is formatted with its arguments when it has
 * any.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void error(String tag, String message, Object... args) {
        Log.e(tag, args.length == 0 ? message : String.format(message, args));
    }
}

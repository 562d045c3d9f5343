package app.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

/**
 * Switches the system bars' icons between light and dark for one window; each platform level has
 * its own way (the subclasses in app.windowcompat).
 */
public abstract class ActivityHelper {
    public final Window window;

    protected ActivityHelper(Window window) {
        this.window = window;
    }

    /** True gives the status bar dark icons, for a light bar. */
    public abstract void setAllowed(boolean lightStatusBar);

    /** True gives the navigation bar dark icons, for a light bar. */
    public abstract void setFlag(boolean lightNavigationBar);

    /** Starts the activity class from the given activity, with the extras when there are any. */
    public static void startActivityWithExtras(Activity activity, Class<?> activityClass, Bundle extras) {
        Intent intent = new Intent(activity, activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }

    private static final String TAG = "ActivityHelper";

    /** The downloader's log lines (its config reads and task steps), at info level. */
    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logWarning(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    /** The url a web view is about to load, logged at debug level and handed back as it is. */
    public static String prepareUrl(String url) {
        Log.d(TAG, "load " + url);
        return url;
    }

    /** The value of the named header, its name matched without regard to case; null when absent. */
    public static String findHeader(String name, java.util.Map<String, String> headers) {
        for (java.util.Map.Entry<String, String> entry : headers.entrySet()) {
            if (name.equalsIgnoreCase(entry.getKey())) {
                return entry.getValue();
            }
        }
        return null;
    }
}

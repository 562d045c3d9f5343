// Stand-in for the FaceUnity beauty SDK's kit logger, which no registry serves; the app reaches
// it under the repackaged name fukit.FaceUnityLogger. It writes to the Android log.
package fukit;

import android.util.Log;

public final class FaceUnityLogger {
    private FaceUnityLogger() {
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}

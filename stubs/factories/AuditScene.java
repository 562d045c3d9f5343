// Stand-in for the FaceUnity beauty SDK's kit-wide switch for its native log level, which no
// registry serves; the app reaches it under the repackaged name factories.AuditScene. The level it
// is given is kept; there is no native engine to pass it to. It also holds the context the kit was
// set up with (null until set) and the set-up callback that is told of failures.
package factories;

import effects.logging.LogSettings;

public final class AuditScene {
    /** The context the kit was set up with, or null. */
    public static android.content.Context context;
    /** Told of set-up failures (a missing model file), or null. */
    public static facesdk.OperateCallback callback;

    /** The native log level last set, or null. */
    public static LogSettings.Level logLevel;

    private AuditScene() {
    }

    public static void setLogLevel(LogSettings.Level level) {
        logLevel = level;
    }
}

// Stand-in for the FaceUnity beauty SDK's logger settings (the SDK's log level), which no registry
// serves; the app reaches it under the repackaged name effects.logging.LogSettings. Written from
// the app's calls only: the level it is given is kept; there is no engine to log.
package effects.logging;

public final class LogSettings {
    /** The SDK's log levels, most verbose first. */
    public enum Level {
        TRACE, DEBUG, INFO, WARN, ERROR, OFF
    }

    /** The level the app set, or null before it sets one. */
    public static Level level;

    private LogSettings() {
    }
}

package app.monitor;

/**
 * Settings of the start-up monitors. logLevel below 1 turns ActivityThreadHacker's launch
 * detection and its message log off; 1 or more turns them on.
 */
public final class MonitorConfig {
    public static volatile int logLevel = 1;

    private MonitorConfig() {
    }
}

/*
 * Immutable refresh settings; the default is enabled, with a 30-second interval and a 600-second
 * (ten-minute) timeout.
 */
package app.init;

public final class RefreshConfig {
    public final boolean enabled;
    public final double intervalSeconds;
    public final double timeoutSeconds;

    public RefreshConfig() {
        this.enabled = true;
        this.intervalSeconds = 30.0d;
        this.timeoutSeconds = 600.0d;
    }

    public RefreshConfig(boolean enabled, double intervalSeconds, double timeoutSeconds) {
        this.enabled = enabled;
        this.intervalSeconds = intervalSeconds;
        this.timeoutSeconds = timeoutSeconds;
    }
}

/*
 * Immutable session retry settings; the default is enabled with one retry and delays from 1.0 to
 * 10.0.
 */
package app.init;

public final class SessionConfig {
    public final boolean enabled;
    public final int maxRetries;
    public final double minDelay;
    public final double maxDelay;

    public SessionConfig() {
        this.enabled = true;
        this.maxRetries = 1;
        this.minDelay = 1.0d;
        this.maxDelay = 10.0d;
    }

    /**
     * Arguments run delays, then retries, then enabled, unlike the field order.
     */
    public SessionConfig(double minDelay, double maxDelay, int maxRetries, boolean enabled) {
        this.enabled = enabled;
        this.maxRetries = maxRetries;
        this.minDelay = minDelay;
        this.maxDelay = maxDelay;
    }
}

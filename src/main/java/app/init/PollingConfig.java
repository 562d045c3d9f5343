/*
 * Immutable polling settings; the default is enabled with one retry, a 1.0 initial delay and a
 * 10.0 maximum delay.
 */
package app.init;

public final class PollingConfig {
    public final boolean enabled;
    public final int retryCount;
    public final double initialDelay;
    public final double maxDelay;

    public PollingConfig() {
        this.enabled = true;
        this.retryCount = 1;
        this.initialDelay = 1.0d;
        this.maxDelay = 10.0d;
    }

    /**
     * Arguments come in a different order from the fields: both delays first, then retryCount,
     * then enabled.
     */
    public PollingConfig(double initialDelay, double maxDelay, int retryCount, boolean enabled) {
        this.enabled = enabled;
        this.retryCount = retryCount;
        this.initialDelay = initialDelay;
        this.maxDelay = maxDelay;
    }
}

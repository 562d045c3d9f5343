/*
 * Immutable retry setting; the default is enabled with a 3.0-second delay.
 */
package app.init;

public final class RetryConfig {
    public final boolean enabled;
    public final double delaySeconds;

    public RetryConfig() {
        this.enabled = true;
        this.delaySeconds = 3.0d;
    }

    /**
     * The isHidden argument is stored as enabled.
     */
    public RetryConfig(double delayTime, boolean isHidden) {
        this.enabled = isHidden;
        this.delaySeconds = delayTime;
    }
}

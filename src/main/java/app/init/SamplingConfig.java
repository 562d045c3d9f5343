/*
 * Immutable sampling settings with an optional ConnectionConfig; the default is enabled, rate
 * 0.25, a 30-second window and a null connection.
 */
package app.init;

public final class SamplingConfig {
    public final boolean enabled;
    public final double sampleRate;
    public final double windowSeconds;
    public final ConnectionConfig connection;

    public SamplingConfig() {
        this.enabled = true;
        this.sampleRate = 0.25d;
        this.windowSeconds = 30.0d;
        this.connection = null;
    }

    /**
     * isHidden becomes enabled, and inventoryPullFrequencySeconds becomes sampleRate.
     */
    public SamplingConfig(boolean isHidden, double inventoryPullFrequencySeconds, double windowSeconds, ConnectionConfig connection) {
        this.enabled = isHidden;
        this.sampleRate = inventoryPullFrequencySeconds;
        this.windowSeconds = windowSeconds;
        this.connection = connection;
    }
}

/*
 * Immutable timeout settings; the default is enabled, with one attempt, a 1.0 base and a
 * 10.0-second timeout. getTimeoutMillis converts the timeout through ChatUtils.secondsToMillis.
 */
package app.init;

import app.game3.ChatUtils;

public final class TimeoutConfig {
    public final boolean enabled;
    public final int attempts;
    public final double baseSeconds;
    public final double timeoutSeconds;

    public TimeoutConfig() {
        this.enabled = true;
        this.attempts = 1;
        this.baseSeconds = 1.0d;
        this.timeoutSeconds = 10.0d;
    }

    /**
     * Arguments come as the two second values first, then attempts and enabled.
     */
    public TimeoutConfig(double baseSeconds, double timeoutSeconds, int attempts, boolean enabled) {
        this.enabled = enabled;
        this.attempts = attempts;
        this.baseSeconds = baseSeconds;
        this.timeoutSeconds = timeoutSeconds;
    }

    public long getTimeoutMillis() {
        return ChatUtils.secondsToMillis(this.timeoutSeconds);
    }

    public int getAttempts() {
        return this.attempts;
    }
}

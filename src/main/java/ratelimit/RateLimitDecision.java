/*
 * Immutable result of a rate-limit check: allowed, whether retrying is worthwhile, and
 * milliseconds to wait first.
 */
package ratelimit;

public final class RateLimitDecision {
    public final boolean allowed;
    public final boolean retryable;
    public final long waitMillis;

    public RateLimitDecision(long waitMillis, boolean allowed, boolean retryable) {
        this.allowed = allowed;
        this.retryable = retryable;
        this.waitMillis = waitMillis;
    }
}

/*
 * Verdict on a response: stop accepts the data, a delay of zero or more is used as given, and -1
 * asks for the backoff schedule.
 */
package app.attribution5;

public final class RetryDecision {
    public final long delayMillis;
    public final boolean stop;
    public final boolean retryable;

    public RetryDecision(long delayMillis, boolean stop, boolean retryable) {
        this.stop = stop;
        this.retryable = retryable;
        this.delayMillis = delayMillis;
    }
}

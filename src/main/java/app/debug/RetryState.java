/*
 * Retry settings for one action. It holds counters for attempts and the last attempt time, a
 * finished flag, and fixed limits of 5 attempts spaced 500 ms apart.
 */
package app.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RetryState {
    public long lastAttemptTime;
    public int attempts;
    public boolean finished;
    public final Function0<Unit> channel;
    public final int maxAttempts;
    public final long retryDelayMs;
    /**
     * Progress callback that takes an Integer. This constructor sets it to null.
     */
    public final Function1<Integer, Unit> onProgress;

    public RetryState(Function0<Unit> action) {
        this.channel = action;
        this.maxAttempts = 5;
        this.retryDelayMs = 500L;
        this.onProgress = null;
    }
}

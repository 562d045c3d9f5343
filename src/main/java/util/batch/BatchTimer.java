package util.batch;

import android.os.Looper;

/**
 * Timer that drives the periodic batch delivery of a {@link BatchDispatcher}.
 */
public final class BatchTimer extends DelayedTimer {
    /**
     * Its callback is the batch handoff to the sink.
     */
    public BatchTimer(long delayMs, Looper looper, DelayedTimer.RepeatCallback callback) {
        super(delayMs, looper, callback);
    }
}

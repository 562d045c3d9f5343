package util.batch;

import android.os.Looper;

/**
 * Timer that drives the periodic flush of a {@link BatchDispatcher}.
 */
public final class ReportTimer extends DelayedTimer {
    /**
     * Its callback is the sink flush.
     */
    public ReportTimer(long delayMs, Looper looper, DelayedTimer.RepeatCallback callback) {
        super(delayMs, looper, callback);
    }
}

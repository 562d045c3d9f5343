package util.batch;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler-based timer on a supplied looper.
 *
 * <p>The delay is the given one plus 50 ms, or 50 ms when not positive. Each handled
 * message runs the callback and schedules the next one while the callback returns true.
 */
public class DelayedTimer {
    public final long delayMillis;
    public final Handler handler;

    public interface RepeatCallback {
        boolean shouldRepeat();
    }

    /**
     * Adds 50 ms to any positive delay, and uses 50 ms for zero or negative. For example 1000
     * becomes 1050.
     */
    public DelayedTimer(long delayMs, Looper looper, RepeatCallback callback) {
        if (delayMs > 0L) {
            delayMillis = delayMs + 50;
        } else {
            delayMillis = 50L;
        }
        handler = new Handler(looper) {
            @Override
            public final void handleMessage(Message msg) {
                // The next message is scheduled only after the callback returns true, so one false
                // return ends the cycle until someone posts a new message.
                if (callback.shouldRepeat()) {
                    DelayedTimer timer = DelayedTimer.this;
                    long delay = timer.delayMillis;
                    timer.handler.sendEmptyMessageDelayed(0, delay);
                }
            }
        };
    }

    /**
     * Schedules the first tick after the delay; each tick schedules the next while the callback
     * asks to repeat.
     */
    public final void start() {
        handler.sendEmptyMessageDelayed(0, delayMillis);
    }

    /**
     * Drops the pending tick, which ends the cycle.
     */
    public final void stop() {
        handler.removeMessages(0);
    }
}

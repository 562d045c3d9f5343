/*
 * A delayed task for the event loop whose deadline is fixed at construction from
 * SystemClock.elapsedRealtime, which counts from boot and does not jump with wall-clock changes.
 */
package com.netease.nimlib.net.connect.pipeline;

import android.os.SystemClock;

public abstract class TimerTask implements Comparable, Runnable {

    private final long delay;
    private final long deadline;

    private boolean cancelled;

    public TimerTask(long delay) {
        this.delay = delay;
        this.deadline = SystemClock.elapsedRealtime() + delay;
    }

    public long getDelay() {
        return delay;
    }

    @Override
    public int compareTo(Object o) {
        return compareDeadline((TimerTask) o);
    }

    /**
     * Comparing instead of subtracting avoids overflow from the long difference. Deadlines 1000
     * and 1500 give -1, so the earlier task sorts first.
     */
    public int compareDeadline(TimerTask timerTask) {
        return deadline == timerTask.deadline ? 0 : deadline > timerTask.deadline ? +1 : -1;
    }

    public long getDeadline() {
        return deadline;
    }

    /**
     * Cancelling only sets a flag, so run implementations must check isCancelled themselves.
     */
    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}

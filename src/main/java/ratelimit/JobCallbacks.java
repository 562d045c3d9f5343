/*
 * Lets one acquisition through per interval on the elapsed-realtime clock: an interval of 0 allows
 * everything, a negative one refuses everything as not retryable. lastTick starts the current
 * window and throttled marks its single slot as taken.
 */
package ratelimit;

import android.os.SystemClock;

/**
 * 限流器：每个间隔内只放行一次
 */
public final class JobCallbacks {
    public long lastTick;
    public boolean throttled;
    public long intervalMillis;

    public synchronized RateLimitDecision acquire() {
        return tryAcquire(true);
    }

    /**
     * 是否禁用限流
     * @return 禁用 = true
     */
    public synchronized boolean isUnlimited() {
        return intervalMillis == 0;
    }

    /**
     * 设置限流间隔
     * @param newIntervalMillis 毫秒, 0=不限流
     */
    public synchronized void setInterval(long newIntervalMillis) {
        intervalMillis = newIntervalMillis;
        long now = SystemClock.elapsedRealtime();
        // If the new interval has already passed since lastTick, a fresh window opens; otherwise
        // the current window keeps its slot state.
        if (now >= lastTick + intervalMillis) {
            lastTick = now;
            throttled = false;
        }
    }

    public synchronized RateLimitDecision tryAcquire(boolean consume) {
        boolean stopped;
        synchronized (this) {
            stopped = intervalMillis < 0;
        }
        if (stopped) {
            return new RateLimitDecision(0, false, false);
        }
        if (isUnlimited()) {
            return new RateLimitDecision(0, true, true);
        }
        long now = SystemClock.elapsedRealtime();
        long interval = intervalMillis;
        if (now >= lastTick + interval) {
            lastTick = now;
            throttled = false;
        }
        // With interval 1000, lastTick 5000 and the slot taken, a call at 5300 gets a wait of 700
        // and is refused but retryable.
        if (throttled) {
            long nextAt = lastTick + interval;
            long wait = nextAt - SystemClock.elapsedRealtime();
            return new RateLimitDecision(Math.max(0, wait), false, true);
        }
        // consume false only probes: it reports allowed without taking the slot.
        if (consume) {
            throttled = true;
        }
        return new RateLimitDecision(0, true, true);
    }
}

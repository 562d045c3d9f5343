package app.contract;

import android.app.Activity;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity that went to the background last (weakly) and when, as the activity
 * tracker (app.core3.ActivityTracker) reports each pause.
 */
public final class CouponDetail {
    private static final CouponDetail INSTANCE = new CouponDetail();

    private WeakReference<Activity> lastPaused;
    private long pausedAt;

    private CouponDetail() {
    }

    public static CouponDetail getInstance() {
        return INSTANCE;
    }

    public synchronized void handlePaused(Activity activity) {
        lastPaused = new WeakReference<>(activity);
        pausedAt = SystemClock.elapsedRealtime();
    }

    /** The activity paused last, or null once it has been collected. */
    public synchronized Activity getLastPaused() {
        return lastPaused != null ? lastPaused.get() : null;
    }

    /** When the last pause happened (elapsedRealtime), 0 before any. */
    public synchronized long getPausedAt() {
        return pausedAt;
    }
}

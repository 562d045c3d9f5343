package app.telemetry2;

import jalsazo.camvideo.live.DatingApplication;

/**
 * Holds the creation time and lifecycle state of the application.
 *
 * <p>On construction it registers a {@link ColdStartTracker} that receives this tracker.
 */
public final class ActivityTracker {

    /**
     * Taken once when the tracker is built, so it marks construction time, not first activity.
     */
    public final long startTime = System.currentTimeMillis();
    public long backgroundTime;
    public long visibleDuration;
    public boolean isStarted;
    public boolean isVisible;

    /**
     * The listener gets this tracker and the application, so it can update the public fields
     * below.
     */
    public ActivityTracker(DatingApplication application) {
        application.registerActivityLifecycleCallbacks(new ColdStartTracker(this, application));
    }
}

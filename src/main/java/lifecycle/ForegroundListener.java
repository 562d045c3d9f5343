package lifecycle;

/**
 * Told by a ForegroundTracker when any activity of the app resumes, and when the app as a whole
 * moves between foreground and background.
 */
public interface ForegroundListener {

    void onLifecycleEvent();

    void onForegroundChanged(boolean isNowForeground);
}

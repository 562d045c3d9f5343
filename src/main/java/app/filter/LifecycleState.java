package app.filter;

import java.util.ArrayList;

/**
 * Number of started activities and whether the app is in the foreground.
 */
public final class LifecycleState {
    /**
     * Written by the lifecycle tracker and read by listeners during notification.
     */
    public static boolean inForeground = false;
    /**
     * Iterated during every foreground change, so adding or removing listeners from inside a
     * callback would disturb the iteration.
     */
    public static final ArrayList listeners = new ArrayList();
    public static int startedCount;

    public interface LifecycleListener {
        void onForegroundChanged(boolean isForeground);
    }
}

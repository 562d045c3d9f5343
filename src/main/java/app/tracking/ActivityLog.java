package app.tracking;

import app.files.SystemUtils;

/**
 * The switch, helper and tag of the activity log: when an activity is finished from a posted task
 * (ActionRunnable), a "Finished <class>" line is written under logTag while logEnabled is set.
 */
public final class ActivityLog {
    /** Whether the finished-activity lines are written; off until a caller turns it on. */
    public static boolean logEnabled;

    public static final SystemUtils utils = SystemUtils.INSTANCE;

    public static final String logTag = "ActivityLog";

    private ActivityLog() {
    }
}

package app.lifecycle;

import android.app.ActivityManager;
import android.content.pm.ActivityInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide state of the lifecycle tracker: the process and package it runs in (set up by Gaze),
 * the activities the package declares, the scene shown now, and the detectors that follow the
 * process UI going up and down.
 */
public final class ActivityTaskMatcher {

    /**
     * Follows the process UI: {@code started} is true while the process shows UI.
     * Detectors add themselves here when they are initialized.
     */
    public interface Listener {
        void onStateChanged(boolean started);
    }

    /** The registered listeners; shared, so callers change it while holding its lock. */
    public static final HashSet<Listener> listeners = new HashSet<>();

    /** Scopes that hold the process open; a scope removes itself when it is released. */
    public static final Set<Object> secondaryGate = new HashSet<>();

    /** The scene (screen) shown now, as logged when the process UI starts or stops. */
    public static volatile String currentScene;

    /** Whether the app had finished its start-up when read (reported with a crash). */
    public static volatile boolean isAppInit;

    /** Whether frame metrics are taken. */
    public static volatile boolean enabled;

    public static ActivityManager activityManager;

    public static String processName;

    public static String packageName;

    /** The activities the package declares (PackageManager GET_ACTIVITIES), or null. */
    public static ActivityInfo[] activityInfos;

    private ActivityTaskMatcher() {
    }
}

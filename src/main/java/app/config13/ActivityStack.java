package app.config13;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The app's activities, kept by the lifecycle callbacks that the application registers: those alive
 * in the order they were created, the top one (the last created), the resumed one, and how many are
 * started (in front).
 */
public final class ActivityStack implements Application.ActivityLifecycleCallbacks {
    public static final ActivityStack INSTANCE = new ActivityStack();
    public static final ActivityStack instance = INSTANCE;
    public static final List<Activity> activities = new CopyOnWriteArrayList<>();
    public static Activity topActivity;
    public static Activity currentActivity;
    public static int activityCount;
    public static boolean isForeground;

    private ActivityStack() {
    }

    /** The most recently created live activity of the class (or a subclass), or null. */
    public static Activity findActivity(Class<?> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (cls.isInstance(activity)) {
                return activity;
            }
        }
        return null;
    }

    /** The most recently created live activity that the filter accepts, or null. */
    public static Activity findActivity(Function1<? super Activity, Boolean> filter) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (filter.invoke(activity)) {
                return activity;
            }
        }
        return null;
    }

    public static boolean hasActivity(Class<?> cls) {
        return findActivity(cls) != null;
    }

    /** True when a live activity of any of the classes (or their subclasses) is in the stack. */
    public static boolean containsAny(Class<?>... classes) {
        for (Class<?> cls : classes) {
            if (hasActivity(cls)) {
                return true;
            }
        }
        return false;
    }

    /** True when the activity's theme gives it a translucent window. */
    public static boolean isTranslucent(Activity activity) {
        android.content.res.TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
        boolean translucent = a.getBoolean(0, false);
        a.recycle();
        return translucent;
    }

    /** The most recently created activity, or null; with aliveOnly, the last one not finishing or destroyed. */
    public static Activity getTopContext(boolean aliveOnly) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!aliveOnly || !isDestroyed(activity)) {
                return activity;
            }
        }
        return null;
    }

    /** True when the activity is finishing or already destroyed. */
    public static boolean isDestroyed(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }

    /** Finishes every live activity. */
    public static void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    /** Leaves the app: every activity is finished, then the process ends. */
    public static void exitApp() {
        finishAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** The system locale changed: every open activity is made again, so its views take the new language. */
    public static void onLocaleChanged() {
        for (Activity activity : activities) {
            activity.recreate();
        }
    }

    /**
     * Called by the process lifecycle observer (AppLifecycleObserver) when the whole app goes to
     * the background (true) or comes back to the foreground (false).
     */
    public static void notifyVisibility(ActivityStack stack, boolean background) {
        isForeground = !background;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
        topActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
        isForeground = activityCount > 0;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activityCount > 0) {
            activityCount--;
        }
        isForeground = activityCount > 0;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (topActivity == activity) {
            topActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}

// Stand-in for com.netease.nimlib.app.AppForegroundWatcherCompat of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.app.foreground.ForegroundRecord;

import java.util.ArrayList;
import java.util.List;

// Watches whether the app is in the foreground (some activity started) through the
// application's activity callbacks, registered on first use once the SDK has a context. It keeps
// the recent switches and tells the listeners of each one.
public class AppForegroundWatcherCompat {

    private static final int HISTORY_SIZE = 10;
    private static final List<Listener> LISTENERS = new ArrayList<>();
    private static final List<ForegroundRecord> HISTORY = new ArrayList<>();
    private static boolean registered;
    private static int started;
    private static Boolean foreground;
    private static long lastForegroundTime;
    private static long lastBackgroundTime;

    private static synchronized void ensureRegistered() {
        if (registered) {
            return;
        }
        Context context = SdkContext.getContext();
        if (context == null || !(context.getApplicationContext() instanceof Application)) {
            return;
        }
        registered = true;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                boolean switched;
                synchronized (AppForegroundWatcherCompat.class) {
                    started++;
                    switched = started == 1;
                }
                if (switched) {
                    onSwitch(true);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                boolean switched;
                synchronized (AppForegroundWatcherCompat.class) {
                    started = Math.max(0, started - 1);
                    switched = started == 0;
                }
                if (switched) {
                    onSwitch(false);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void onSwitch(boolean toForeground) {
        List<Listener> targets;
        synchronized (AppForegroundWatcherCompat.class) {
            foreground = toForeground;
            long now = System.currentTimeMillis();
            if (toForeground) {
                lastForegroundTime = now;
            } else {
                lastBackgroundTime = now;
            }
            HISTORY.add(new ForegroundRecord(SystemClock.elapsedRealtime(), toForeground));
            while (HISTORY.size() > HISTORY_SIZE) {
                HISTORY.remove(0);
            }
            targets = new ArrayList<>(LISTENERS);
        }
        for (Listener listener : targets) {
            if (toForeground) {
                listener.onForeground();
            } else {
                listener.onBackground();
            }
        }
    }

    public static void addListener(Object foregroundListener) {
        ensureRegistered();
        if (foregroundListener instanceof Listener) {
            synchronized (AppForegroundWatcherCompat.class) {
                if (!LISTENERS.contains(foregroundListener)) {
                    LISTENERS.add((Listener) foregroundListener);
                }
            }
        }
    }

    // The wall-clock time (ms) the app last went to the background; 0 when it hasn't.
    public static Object getLastBackgroundTime(boolean isForeground) {
        ensureRegistered();
        synchronized (AppForegroundWatcherCompat.class) {
            return lastBackgroundTime;
        }
    }

    // The wall-clock time (ms) the app last came to the foreground; 0 when it hasn't.
    public static Object getLastForegroundTime(boolean isForeground) {
        ensureRegistered();
        synchronized (AppForegroundWatcherCompat.class) {
            return lastForegroundTime;
        }
    }

    // The recent switches, oldest first (times as SystemClock.elapsedRealtime()).
    public static List<ForegroundRecord> getRecentHistory(Object object) {
        ensureRegistered();
        synchronized (AppForegroundWatcherCompat.class) {
            return new ArrayList<>(HISTORY);
        }
    }

    // Whether the app is in the foreground; null until the watcher has seen a switch.
    public static Boolean isForeground() {
        ensureRegistered();
        synchronized (AppForegroundWatcherCompat.class) {
            return foreground;
        }
    }

    public static void removeListener(Object foregroundListener) {
        synchronized (AppForegroundWatcherCompat.class) {
            LISTENERS.remove(foregroundListener);
        }
    }

    public static class Listener {

        public Listener() {
        }

        public void onForeground() {
        }

        public void onBackground() {
        }
    }
}

package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import dispatch.Dispatcher2;
import dispatch.Listener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Counts the app's started activities and tells its observers, on the dispatcher's work thread,
 * when the app moves between foreground (at least one started activity) and background.
 */
public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public final Listener dispatcher;
    public final List observers = Collections.synchronizedList(new ArrayList());
    public volatile boolean foreground = false;
    public int startedCount = 0;

    /**
     * The dispatcher must be a Dispatcher2: observer calls are posted through it.
     */
    public ForegroundTracker(Context context, Listener dispatcher) {
        this.dispatcher = dispatcher;
        Context appContext = context.getApplicationContext();
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        boolean changed;
        synchronized (this) {
            startedCount++;
            changed = !foreground;
            foreground = true;
        }
        if (changed) {
            notifyForeground(true);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        boolean changed = false;
        synchronized (this) {
            if (startedCount > 0) {
                startedCount--;
            }
            if (startedCount == 0 && foreground) {
                foreground = false;
                changed = true;
            }
        }
        if (changed) {
            notifyForeground(false);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        final List copy = copyObservers();
        ((Dispatcher2) dispatcher).post(new Runnable() {
            @Override
            public void run() {
                for (Object observer : copy) {
                    ((ForegroundListener) observer).onLifecycleEvent();
                }
            }
        });
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    public final List copyObservers() {
        synchronized (observers) {
            return new ArrayList(observers);
        }
    }

    public final void notifyForeground(final boolean isNowForeground) {
        final List copy = copyObservers();
        ((Dispatcher2) dispatcher).post(new Runnable() {
            @Override
            public void run() {
                for (Object observer : copy) {
                    ((ForegroundListener) observer).onForegroundChanged(isNowForeground);
                }
            }
        });
    }
}

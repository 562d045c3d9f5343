package app.actions;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashSet;
import java.util.Iterator;

import app.lifecycle.ObservableList;
import app.lifecycle.WindowVisibilityChecker;
import app.reflect.FieldAccessor;

/**
 * Follows the overlay windows in WindowVisibilityChecker.trackedViews once the first one is added:
 * every second, on the main thread, it drops the roots that are no longer among the window roots
 * (or have no view), keeps the overlay owner on while one of the rest is shown, and stops when none
 * is left.
 */
public final class ViewTracker {

    public static final long CHECK_INTERVAL_MS = 1000L;

    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Set while a check is pending; cleared when no tracked window is left. */
    public boolean observing;

    public final Runnable check = new Runnable() {
        @Override
        public final void run() {
            checkTrackedViews();
        }
    };

    /** Starts the periodic check unless it is already running. */
    public final void startObserving() {
        if (observing) {
            return;
        }
        observing = true;
        handler.post(check);
    }

    public final void checkTrackedViews() {
        HashSet<Object> trackedViews = WindowVisibilityChecker.trackedViews;
        ObservableList roots = WindowVisibilityChecker.roots;
        FieldAccessor<View> fieldAccessor = WindowVisibilityChecker.viewRootField.getValue();
        boolean anyShown = false;
        Iterator<Object> iterator = trackedViews.iterator();
        while (iterator.hasNext()) {
            Object window = iterator.next();
            View view = null;
            try {
                if (fieldAccessor != null) {
                    view = fieldAccessor.getValue(window);
                }
            } catch (Throwable e) {
                // A root whose view cannot be read is dropped below.
            }
            if (view == null || (roots != null && !roots.contains(window))) {
                iterator.remove();
            } else if (view.getVisibility() == View.VISIBLE && view.isShown()) {
                anyShown = true;
            }
        }
        if (anyShown) {
            WindowVisibilityChecker.overlayOwner.setActive();
        } else {
            WindowVisibilityChecker.overlayOwner.setInactive();
        }
        if (trackedViews.isEmpty()) {
            observing = false;
        } else {
            handler.postDelayed(check, CHECK_INTERVAL_MS);
        }
    }
}

package app.widget;

import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * A host activity as the screen helpers of this package see it: LifecycleForwarder hands its
 * lifecycle events to onBackInvokerStateChanged, StateSaver saves its result registry through
 * saveInstance, and a PendingRunnable holds one task that DispatchRunnable runs once.
 */
public final class ActivityRef {
    public final ComponentActivity activity;

    public ActivityRef(ComponentActivity activity) {
        this.activity = activity;
    }

    /** One task waiting to run; cleared once it has run. */
    public static final class PendingRunnable {
        public Runnable target;

        public PendingRunnable(Runnable target) {
            this.target = target;
        }
    }

    /** The saved state of the host's activity result registry. */
    public static Bundle saveInstance(ActivityRef ref) {
        Bundle outState = new Bundle();
        ref.activity.getActivityResultRegistry().onSaveInstanceState(outState);
        return outState;
    }

    /**
     * When the host is created, the back entries take its platform back dispatcher (Android 13
     * and later have one).
     */
    public static void onBackInvokerStateChanged(ActivityChecks invoker, ActivityRef host, LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            invoker.backInvoker = host.activity.getOnBackInvokedDispatcher();
        }
    }
}

/*
 * Bridges the androidx DefaultLifecycleObserver to LifecycleCallbacks, so plain callback objects
 * can follow a Lifecycle. Each lifecycle event is forwarded to the matching callback, and the
 * owner argument is dropped for all events except onDestroy.
 */
package app.base3;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class LifecycleDelegate implements DefaultLifecycleObserver {
    public final LifecycleCallbacks callbacks;

    public LifecycleDelegate(LifecycleCallbacks lifecycleCallbacks) {
        // The callbacks object is held for the delegate's life, so registering the delegate keeps
        // it reachable from the lifecycle.
        this.callbacks = lifecycleCallbacks;
    }

    /**
     * Method names follow the DefaultLifecycleObserver interface; they map to pause, create and resume in that order.
     */
    @Override
    public final void onPause(LifecycleOwner owner) {
        this.callbacks.onPause();
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        this.callbacks.onCreate();
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        this.callbacks.onResume();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        this.callbacks.onStart();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        this.callbacks.onStop();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.callbacks.onDestroy(owner);
    }
}

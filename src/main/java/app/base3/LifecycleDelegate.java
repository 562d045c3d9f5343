package app.base3;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.aA_2;

/**
 * Passes each observer callback through to LifecycleCallbacks, keeping the owner argument only for
 * onDestroy.
 */
public final class LifecycleDelegate implements aA_2 {
    public final LifecycleCallbacks callbacks;

    public LifecycleDelegate(LifecycleCallbacks lifecycleCallbacks) {
        this.callbacks = lifecycleCallbacks;
    }

    /**
     * Method names follow the aA_2 interface; they map to pause, create and resume in that order.
     */
    @Override
    public final void is(LifecycleOwner owner) {
        this.callbacks.onPause();
    }

    @Override
    public final void d1(LifecycleOwner owner) {
        this.callbacks.onCreate();
    }

    @Override
    public final void gf(LifecycleOwner owner) {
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
        // This is the only callback that receives the owner.
        this.callbacks.onDestroy(owner);
    }
}

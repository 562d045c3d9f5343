/*
 * Adapts a LifecycleCallbacks object to AndroidX's DefaultLifecycleObserver so it can be
 * registered on a Lifecycle. Each override calls the delegate method of the same name. Only
 * onDestroy passes the LifecycleOwner on; the other five callbacks drop it.
 */
package jalsazo.camvideo.live.lib_commons.base;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.base3.LifecycleCallbacks;

/**
 * Forwards each lifecycle callback of the owner to the held LifecycleCallbacks, one to one.
 */
public final class BaseControllerSimpleKt$addObserverNew$lifecycleObserver$1 implements DefaultLifecycleObserver {
    /**
     * Set once at construction and used by every callback, so it must be non-null before the
     * observer is added to a Lifecycle.
     */
    public final LifecycleCallbacks $delegate;

    public BaseControllerSimpleKt$addObserverNew$lifecycleObserver$1(LifecycleCallbacks lifecycleHandler) {
        this.$delegate = lifecycleHandler;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        this.$delegate.onResume();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
        this.$delegate.onCreate();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        this.$delegate.onStart();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
        this.$delegate.onPause();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
        this.$delegate.onStop();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        this.$delegate.onDestroy(owner);
    }
}

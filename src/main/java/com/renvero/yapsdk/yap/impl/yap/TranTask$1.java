/*
 * Observes a LifecycleOwner on behalf of a StringDecoder task and reacts only to ON_DESTROY. The
 * task and owner are fixed at construction. The observer must be registered on that owner's
 * lifecycle for the cleanup to ever run.
 */
package com.renvero.yapsdk.yap.impl.yap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import decoder.StringDecoder;

public class TranTask$1 implements LifecycleEventObserver {
    public final StringDecoder task;
    public final LifecycleOwner lifecycleOwner;

    public TranTask$1(StringDecoder task, LifecycleOwner lifecycleOwner) {
        this.task = task;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Release the task's reference and stop observing once the owner is destroyed
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Dropping the callback stops the task from holding the destroyed owner's callback.
            this.task.callback = null;
            // Unregistering makes this cleanup run at most once per registration.
            this.lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }
}

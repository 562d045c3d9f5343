/*
 * Lifecycle event observer whose only branch is for ON_DESTROY; every other event from the
 * observed owner returns with no effect.
 */
package com.jalsazo.lib.frame.base.ext;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class CoroutineBindLifecycleClosure implements LifecycleEventObserver {
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            throw null;
        }
    }
}

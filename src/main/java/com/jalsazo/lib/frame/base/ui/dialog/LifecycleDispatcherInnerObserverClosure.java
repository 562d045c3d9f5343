/*
 * Lifecycle event observer that branches on each of the six named lifecycle events.
 */
package com.jalsazo.lib.frame.base.ui.dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleDispatcherInnerObserverClosure implements LifecycleEventObserver {
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                throw null;
            case ON_START:
                throw null;
            case ON_RESUME:
                throw null;
            case ON_PAUSE:
                throw null;
            case ON_STOP:
                throw null;
            case ON_DESTROY:
                throw null;
            // Reached only for ON_ANY, the one Lifecycle.Event constant not listed above, which
            // returns with no effect.
            default:
                return;
        }
    }
}

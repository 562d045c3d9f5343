/*
 * When its owner reaches ON_DESTROY, hands the wrapped value held by ObserverWrapper to
 * Releaser.release; the constructor passes null for both base arguments.
 */
package com.jalsazo.lib.goldeneye.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

final class AutoReleaseObserverWrapper extends ObserverWrapper implements LifecycleObserver {
    protected AutoReleaseObserverWrapper() {
        super(null, null);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public final void release() {
        Releaser.release(wrapped);
    }
}

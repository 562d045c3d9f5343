/*
 * Mirrors a lifecycle into StatefulOwner state: inactive after ON_CREATE, active from ON_START,
 * and inactive again at ON_STOP.
 */
package com.jalsazo.lib.goldeneye.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.actions.StatefulOwner;

public final class LifecycleDelegateStatefulOwner extends StatefulOwner implements LifecycleObserver {
    @Override
    public final String toString() {
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        setInactive();
    }

    /**
     * ON_RESUME and ON_PAUSE have no handler, so the active state set here lasts until ON_STOP.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onReceiveStart() {
        setActive();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onReceiveStop() {
        setInactive();
    }
}

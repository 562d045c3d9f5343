/*
 * Androidx lifecycle observer that removes its wrapped listener from its StatefulOwner on
 * ON_DESTROY. StatefulOwner.addObserver rejects re-adding a listener whose existing wrapper is one
 * of these.
 */
package app.actions;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * 生命周期释放器
 */
public final class LifecycleReleaser extends ObserverWrapper implements LifecycleObserver {
    protected LifecycleReleaser() {
        super(null, null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void release() {
        owner.removeObserver(observer);
    }
}

/*
 * Listens to a LifecycleOwner's events. On ON_DESTROY it sets the held TranTask's next field to
 * null and removes itself from that owner's lifecycle, so later events no longer reach it.
 */
package app.lifecycle3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.payment.order2.TranTask;

public final class DestroyObserver implements LifecycleEventObserver {
    public final TranTask target;
    public final LifecycleOwner owner;

    public DestroyObserver(TranTask target, LifecycleOwner owner) {
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            TranTask task = target;
            task.next = null;
            // Removes from owner rather than from source, so it unregisters only if it was added
            // to owner's lifecycle.
            owner.getLifecycle().removeObserver(this);
        }
    }
}

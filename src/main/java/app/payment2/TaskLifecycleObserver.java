/*
 * Lifecycle observer that, when its owner is destroyed, cuts a payment task off from its status
 * receiver. It then unregisters itself, so each registration acts at most once.
 */
package app.payment2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class TaskLifecycleObserver implements LifecycleEventObserver {
    public final PayTask task;
    public final LifecycleOwner owner;

    public TaskLifecycleObserver(PayTask task, LifecycleOwner owner) {
        this.task = task;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Only the receiver link is cleared. The task's later callbacks still run but are just
            // logged.
            task.next = null;
            this.owner.getLifecycle().removeObserver(this);
        }
    }
}

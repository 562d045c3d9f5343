/*
 * Lifecycle observer that passes every state change, with its owner and event, to
 * ActivityRef.onBackInvokerStateChanged together with the stored ActivityChecks and ActivityRef.
 */
package app.widget;

public final class LifecycleForwarder implements androidx.lifecycle.LifecycleEventObserver {
    public final ActivityChecks invoker;
    public final ActivityRef host;

    public LifecycleForwarder(ActivityRef activityRef, ActivityChecks activityChecks) {
        this.invoker = activityChecks;
        this.host = activityRef;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        ActivityRef.onBackInvokerStateChanged(this.invoker, this.host, owner, event);
    }
}

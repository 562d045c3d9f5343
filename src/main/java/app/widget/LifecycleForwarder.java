package app.widget;

public final class LifecycleForwarder implements androidx.lifecycle.nz_2 {
    public final ActivityChecks invoker;
    public final ActivityRef host;

    public LifecycleForwarder(ActivityRef activityRef, ActivityChecks activityChecks) {
        this.invoker = activityChecks;
        this.host = activityRef;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.nY owner, androidx.lifecycle.jc.u event) {
        // Passes every lifecycle event on, leaving all handling to ActivityRef with the stored
        // invoker and host.
        ActivityRef.onBackInvokerStateChanged(this.invoker, this.host, owner, event);
    }
}

package host;

import app.job2.JobOwner;
import app.job3.JobContext;

import dispatch.Listener;

/**
 * What a job scheduler hands to each of its jobs: the dispatcher that runs their work, the shared
 * job context, and the scheduler itself.
 */
public final class ValueCallback {
    /** A Dispatcher2; jobs cast it before posting. */
    public final Listener listener;
    public final JobContext params;
    public final JobOwner owner;

    public ValueCallback(Listener listener, JobContext params, JobOwner owner) {
        this.listener = listener;
        this.params = params;
        this.owner = owner;
    }
}

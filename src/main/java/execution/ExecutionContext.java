package execution;

import app.job2.JobOwner;
import dispatch.Listener;
import jobs.JobRequest;

/**
 * What a job scheduler hands each of its jobs: the dispatcher that runs their steps, the job
 * parameters they read, and the scheduler that owns them.
 */
public final class ExecutionContext {
    public final Listener listener;
    public final JobRequest params;
    public final JobOwner owner;

    public ExecutionContext(Listener listener, JobRequest params, JobOwner owner) {
        this.listener = listener;
        this.params = params;
        this.owner = owner;
    }
}

/*
 * Callable run through the ActionTask built by AbstractJob.scheduleTask. If the job is still
 * running, it clears pendingTransition under the shared lock and returns the job's createOutcome
 * for the stored action. Otherwise it returns null.
 */
package app.job2;

import execution.ExecutionContext;

import java.util.concurrent.Callable;

import jobs.JobRequest;

public final class JobExecution implements Callable<JobOutcome> {
    public final Object params;
    public final Object job;
    public final Object action;

    /**
     * The fields are untyped; call casts job to AbstractJob, params to ExecutionContext and action
     * to JobParams.
     */
    public JobExecution(Object job, Object params, Object action) {
        this.job = job;
        this.params = params;
        this.action = action;
    }

    public final JobOutcome call() {
        JobOutcome data = null;

        if (((AbstractJob) this.job).isRunning()) {
            synchronized (AbstractJob.LOCK) {
                ((AbstractJob) this.job).pendingTransition = null;
            }

            data = ((AbstractJob) this.job).createOutcome(((ExecutionContext) this.params).params, (JobParams) this.action);
        }

        return data;
    }
}

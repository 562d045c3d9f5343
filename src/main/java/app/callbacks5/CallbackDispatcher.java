package app.callbacks5;

import java.util.concurrent.Callable;

import app.job2.AbstractJob;
import app.job2.JobParams;
import app.job2.JobStatus;
import app.job2.SimpleJobResult;

/**
 * The timer step of a job's delay (kind 6): when the delay has elapsed the job resumes, provided
 * it is still waiting out that delay.
 */
public final class CallbackDispatcher implements Callable<Object> {
    public final AbstractJob job;
    public final int kind;

    public CallbackDispatcher(AbstractJob job, int kind) {
        this.job = job;
        this.kind = kind;
    }

    @Override
    public Object call() {
        job.transitionTo(new SimpleJobResult(JobParams.ResumeDelay, null, -1L), JobStatus.RunningDelay);
        return null;
    }
}

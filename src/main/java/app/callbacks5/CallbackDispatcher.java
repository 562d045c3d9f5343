package app.callbacks5;

import java.util.concurrent.Callable;

import app.job2.AbstractJob;
import app.job2.JobParams;
import app.job2.JobStatus;
import app.job2.SimpleJobResult;

/**
 * One class serves several callbacks; kind picks the branch and target is cast to the type that
 * branch expects. Kind 6 is the timer step of a job's delay: when the delay has elapsed the job
 * resumes, provided it is still waiting out that delay.
 */
public final class CallbackDispatcher implements Callable<Object> {
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        AbstractJob job = (AbstractJob) target;
        job.transitionTo(new SimpleJobResult(JobParams.ResumeDelay, null, -1L), JobStatus.RunningDelay);
        return null;
    }
}

package app.dispatch;

import app.job2.AbstractJob;
import app.job2.JobOutcome;
import app.task4.TaskAction;
import callback.Callback;
import execution.ExecutionContext;

/**
 * Runs on the work thread after a job step's task is done: the outcome the step computed is
 * applied to the job. A step that failed has no outcome, and nothing is applied.
 */
public final class ThreadTask implements TaskAction {
    public final AbstractJob job;
    public final Callback callback;
    public final ExecutionContext context;

    public ThreadTask(AbstractJob job, Callback callback, ExecutionContext context) {
        this.job = job;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        JobOutcome outcome = (JobOutcome) callback.result;
        if (outcome != null) {
            job.applyOutcome(context, outcome, true);
        }
    }
}

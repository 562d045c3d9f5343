package app.job.request;

import execution.ExecutionContext;

import java.util.List;

/**
 * A condition that a job scheduler keeps beside its jobs: it is handed the scheduler's context once,
 * told when its state should be evaluated again, and read for its id, tags and completion, which
 * jobs depending on that id wait for.
 */
public interface JobCallback<JobHostParametersType> {
    String getId();

    List<String> getTags();

    boolean isCompleted();

    void update(boolean runnable);

    void initialize(ExecutionContext host);
}

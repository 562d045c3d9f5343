package app.job.request;

import java.util.List;

import execution.ExecutionContext;

/**
 * A condition that a job scheduler's jobs can depend on: it is handed the scheduler's host once,
 * then asked to update itself, and reports by id whether it is complete.
 */
public interface JobCallback<JobHostParametersType> {
    String getId();

    List<String> getTags();

    boolean isCompleted();

    void update(boolean updatePrereqs);

    void initialize(ExecutionContext host);
}

package jobhost;

import java.util.List;

import execution.ExecutionContext;

/**
 * What a job scheduler asks of each job: its id and the ids it depends on, whether it is done,
 * a fresh look at its status, and the one-time hand-over of the scheduler's context.
 */
public interface JobHost<JobHostParametersType> {
    String getId();

    List<String> getDependencyIds();

    boolean isCompleted();

    void updateStatus(boolean updatePrereqs);

    void initialize(ExecutionContext host);
}

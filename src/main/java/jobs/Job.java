/*
 * Contract for a dependency-aware unit of work: its id, the ids it waits on, completion, status
 * refresh and host setup.
 */
package jobs;

import execution.ExecutionContext;

import java.util.List;

public interface Job<JobHostParametersType> {
    String getId();

    List<String> getDependencyIds();

    boolean isCompleted();

    void updateStatus(boolean updatePrereqs);

    void initialize(ExecutionContext host);
}

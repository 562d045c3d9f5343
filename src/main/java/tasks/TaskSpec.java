package tasks;

/**
 * The work of one dispatcher task, done once on a worker thread when the task runs.
 */
public interface TaskSpec {
    void run() throws Exception;
}

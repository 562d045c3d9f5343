package jobs;

/**
 * The work of one dispatcher task: perform() does it once when the task runs (a
 * TaskFailedException marks a plain failure), and cancel() drops what a run left behind when the
 * task is reset or scheduled again.
 */
public interface TaskJob {
    void perform();

    void cancel();
}

package jobs;

/**
 * Wraps the action an ActionTask performs. cancel clears the performed mark before the task is
 * scheduled again or reset.
 */
public final class TaskJob<T> {
    public final TaskJobAction action;
    public volatile boolean performed = false;

    public TaskJob(TaskJobAction action) {
        this.action = action;
    }

    public final void perform() {
        performed = false;
        action.perform();
        performed = true;
    }

    public final void cancel() {
        performed = false;
    }
}

package jobs;

/**
 * The work a TaskJob performs when its task runs.
 */
public interface TaskJobAction {
    void perform();
}

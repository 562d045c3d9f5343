package jobs;

import task.DelayedTask;

/**
 * Where delayed tasks queue up to run: a task adds itself when its delay is over and removes
 * itself when it is done or cancelled; a task that fails reports it here.
 */
public interface JobHost {
    void addTask(DelayedTask task);

    void removeTask(DelayedTask task);

    void notifyUncaught(Thread thread, Throwable throwable);
}

/*
 * Wraps a task so LifecycleThreads.taskRecords shows, for each thread, which task is running and
 * since when, and reports any task that runs longer than 500 ms.
 */
package app.actions;

/**
 * 可计时的任务包装器 - 记录任务执行时间
 */
public final class TimedRunnable implements Runnable {
    public final Runnable task;

    public TimedRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        long now = System.currentTimeMillis();
        Runnable currentTask = task;
        LifecycleThreads.TaskInfo newInfo = (currentTask == null)
                ? new LifecycleThreads.TaskInfo("", System.currentTimeMillis())
                : new LifecycleThreads.TaskInfo(currentTask.toString(), System.currentTimeMillis());
        LifecycleThreads.taskRecords.put(Thread.currentThread(), newInfo);
        currentTask.run();
        // After the task, the thread's record is replaced by an empty-name entry that marks it
        // idle. If the task throws, both this step and the slow-task check are skipped.
        LifecycleThreads.taskRecords.put(
                Thread.currentThread(),
                new LifecycleThreads.TaskInfo("", System.currentTimeMillis()));
        long duration = System.currentTimeMillis() - now;
        // The check is strictly greater, so 500 ms is not reported but 620 ms is, passed on with
        // the task's string and its duration.
        if (duration > 500L) {
            LifecycleThreads.config.getOnHeavyTaskDetected().invoke(currentTask.toString(), duration);
        }
    }

    @Override
    public String toString() {
        return task.toString();
    }
}

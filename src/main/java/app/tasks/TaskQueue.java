package app.tasks;

import app.callbacks.QueuedTask;

/**
 * A queue of tasks; whoever queued a task is told through its {@link TaskCallback} once the task
 * is ready (DispatchRunnable kind 0 delivers that call).
 */
public final class TaskQueue {

    private TaskQueue() {
    }

    /** Told that a queued task is ready. */
    public interface TaskCallback {
        void onReady(QueuedTask task);
    }
}

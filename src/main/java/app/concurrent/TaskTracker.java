package app.concurrent;

import app.dispatch.EventRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the tasks it is given one after another on the executor it wraps. Each task is wrapped in an
 * {@link EventRunnable} of kind 3, which calls {@link #finish()} when the task ends, even when it
 * throws; finish() then hands the next queued task to the executor.
 */
public final class TaskTracker implements Executor {

    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public TaskTracker(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable runnable) {
        tasks.add(new EventRunnable(3, runnable, this));
        if (active == null) {
            finish();
        }
    }

    /**
     * Ends the running task and starts the next one, if any.
     */
    public synchronized void finish() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}

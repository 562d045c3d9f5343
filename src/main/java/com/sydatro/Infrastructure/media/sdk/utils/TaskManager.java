package com.sydatro.Infrastructure.media.sdk.utils;

import java.util.ArrayList;
import java.util.List;

import app.pipeline.MessageQueue2;

/**
 * Runs a player's tasks one after another on the shared manager thread. A player posts each task
 * with the task's manager set to its own TaskManager and the task kept in pending until it has run;
 * an error empties pending and cancels what is still waiting there.
 */
public final class TaskManager {
    /** The one thread that every player's tasks run on, started when the class is first used. */
    public static final MessageQueue2 managerThread;

    static {
        managerThread = new MessageQueue2("TaskManager");
        managerThread.start();
    }

    /** The tasks posted and not yet run; locked while a task is added, run or dropped. */
    public final List<Runnable> pending = new ArrayList<>();

    /**
     * One unit of a player's work. It runs unless it was cancelled before its turn, and leaves its
     * manager's pending list once it has run.
     */
    public abstract static class Task implements Runnable {
        public TaskManager manager;
        public volatile boolean cancelled;

        public abstract void execute();

        /** The task's name for tracing: its class's simple name. */
        public String getName() {
            return getClass().getSimpleName();
        }

        /** Marks a task that is still waiting so that it does not run; other runnables are left. */
        public static void cancel(Runnable runnable) {
            if (runnable instanceof Task) {
                ((Task) runnable).cancelled = true;
            }
        }

        @Override
        public final void run() {
            if (!cancelled) {
                execute();
            }
            TaskManager owner = manager;
            if (owner != null) {
                synchronized (owner.pending) {
                    owner.pending.remove(this);
                }
            }
        }
    }

    /** A task that reports to the player's listeners (an error) rather than changing its state. */
    public abstract static class CallbackTask extends Task {
    }

    /** A task that waits in pending for a result before it can go on. */
    public abstract static class PendingTask extends Task {
    }
}

/*
 * Pairs a Runnable with a queued flag; both are fixed when the object is constructed.
 */
package game.bridge;

public final class TaskHolder {
    public final Runnable task;
    public final boolean queued;

    public TaskHolder(Runnable task, boolean queued) {
        this.task = task;
        this.queued = queued;
    }
}

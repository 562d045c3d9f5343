package app.callbacks;

/**
 * A task waiting in a {@link app.tasks.TaskQueue}; its callback receives it when it is ready.
 */
public interface QueuedTask {
}

/*
 * A no-argument action that PendingTaskRunner runs in list order.
 */
package app.lifecycle2;

public interface PendingTask {
    void execute();
}

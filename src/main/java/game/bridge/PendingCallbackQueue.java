/*
 * Holds a concurrent, non-blocking queue of TaskHolder entries; the field starts null.
 */
package game.bridge;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class PendingCallbackQueue {
    public ConcurrentLinkedQueue<TaskHolder> queue;
}

/*
 * Thread-pool rejection policy that defers entirely to the standard discard-oldest behaviour: drop
 * the oldest queued task, retry the rejected one.
 */
package app.threading;

import java.util.concurrent.ThreadPoolExecutor;

public final class DiscardOldestRejectPolicy extends ThreadPoolExecutor.DiscardOldestPolicy {

    @Override
    public void rejectedExecution(Runnable droppedTask, ThreadPoolExecutor executor) {
        super.rejectedExecution(droppedTask, executor);
    }

}

/*
 * Creates threads for a pool, placing each in the caller's thread group and naming it with a fixed
 * prefix plus a number drawn from a caller-supplied counter.
 */
package app.threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class OfflineThreadFactory implements ThreadFactory {

    public final ThreadGroup threadGroup;
    public final AtomicInteger threadCounter;

    public OfflineThreadFactory(ThreadGroup threadGroup, AtomicInteger threadCounter) {
        this.threadGroup = threadGroup;
        this.threadCounter = threadCounter;
    }

    @Override
    public Thread newThread(Runnable threadTask) {
        // the name prefix is stored rotated by two characters
        return new Thread(
                threadGroup,
                threadTask,
                "ack offline-pool-thread-tr".substring(24, 26)
                        .concat("ack offline-pool-thread-tr".substring(0, 24))
                        .concat(String.valueOf(threadCounter.getAndIncrement())),
                0);
    }

}

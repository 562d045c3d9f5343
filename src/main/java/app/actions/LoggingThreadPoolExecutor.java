/*
 * ThreadPoolExecutor whose only change is wrapping each submitted command in a TimedRunnable, so
 * the pool records per-thread task info and reports slow tasks. Every pool setting goes unchanged
 * to the superclass constructor.
 */
package app.actions;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池执行器 - 记录每个任务的执行时间
 */

public final class LoggingThreadPoolExecutor extends ThreadPoolExecutor {

    @Override
    public void execute(Runnable command) {
        Runnable wrappedCommand = null;
        if (command != null) {

            String tag = LifecycleThreads.THREAD_NAME_PREFIX;
            // Wrapping happens before queueing, so a RejectedExecutionHandler receives the
            // TimedRunnable wrapper, not the raw command.
            wrappedCommand = new TimedRunnable(command);
        }
        super.execute(wrappedCommand);
    }


    public LoggingThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime,
                                     TimeUnit unit, BlockingQueue<Runnable> workQueue,
                                     ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
    }
}

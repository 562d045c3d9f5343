/*
 * Runs tasks on a ThreadPoolExecutor whose queue is ordered by task priority. Each submitted
 * Runnable is wrapped in a PriorityTask: priority 0 through execute, or a given value through
 * executeWithPriority. The queue's comparator defers to PriorityTask.compare. start creates the
 * pool if it is absent or shut down. stop and shutdownAndAwaitTermination detach it under the lock
 * and shut it down outside. While no pool is attached, submissions are silently dropped.
 */
package com.netease.nimlib.thread;

import java.util.Collection;
import java.util.Comparator;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.priority.PriorityTask;

import unnamed.TextBuilderKt;

public class TaskExecutor implements Executor {
    /**
     * Runs the command synchronously on the calling thread, with no queue or pool.
     */
    public static final Executor DIRECT_EXECUTOR = new Executor() {
        public void execute(Runnable command) {
            command.run();
        }
    };
    private static String logTag = "skExecutorTa".substring(10, 12).concat("skExecutorTa".substring(0, 10));
    /**
     * Multi: three core threads that exit after 30000 ms idle because core timeout is on. Single:
     * one thread that stays alive.
     */
    public static PoolConfig POOL_CONFIG_MULTI = new PoolConfig(3, 5, 30000, true);
    public static PoolConfig POOL_CONFIG_SINGLE = new PoolConfig(1, 1, 30000, false);
    /**
     * The cast holds because submitTask only ever queues PriorityTask instances.
     */
    Comparator<Runnable> comparator = new Comparator<Runnable>() {
        public int compare(Runnable r1, Runnable r2) {
            return PriorityTask.compare((PriorityTask)r1, (PriorityTask)r2);
        }
    };
    private final String name;
    private final TaskExecutor.PoolConfig poolConfig;
    /**
     * Null before start and after stop; swapped only while holding this.
     */
    private ExecutorService executorService;

    public TaskExecutor(String name, TaskExecutor.PoolConfig poolConfig) {
        this(name, poolConfig, true);
    }

    /**
     * With startNow false, tasks submitted before start() are dropped.
     */
    public TaskExecutor(String name, TaskExecutor.PoolConfig poolConfig, boolean startNow) {
        this.name = name;
        this.poolConfig = poolConfig;
        if (startNow) {
            this.start();
        }

    }

    public void start() {
        synchronized(this) {
            // Also recreates the pool after a stop, so the executor can be restarted.
            if (this.executorService == null || this.executorService.isShutdown()) {
                this.executorService = this.createExecutorService(this.poolConfig);
            }

        }
    }

    /**
     * shutdown lets already-queued tasks finish, while later submissions are dropped because the
     * field is now null.
     */
    public void stop() {
        ExecutorService tempExecutorService = null;
        synchronized(this) {
            if (this.executorService != null) {
                tempExecutorService = this.executorService;
                this.executorService = null;
            }
        }

        if (tempExecutorService != null && !tempExecutorService.isShutdown()) {
            tempExecutorService.shutdown();
        }

    }

    /**
     * Reads the field without the lock. It counts waiting tasks only, not running ones, and
     * returns 0 when stopped.
     */
    public int getQueueSize() {
        int size = 0;
        ExecutorService executor = this.executorService;
        if (executor != null && executor instanceof ThreadPoolExecutor) {
            Collection<Runnable> queue = ((ThreadPoolExecutor)executor).getQueue();
            size = queue == null ? 0 : queue.size();
            Logger.logInfo("sponse queue size = re".substring(20, 22).concat("sponse queue size = re".substring(0, 20)) + size);
        }

        return size;
    }

    public void execute(final Runnable command) {
        this.submitTask(new PriorityTask(command, 0));
    }

    public void shutdownAndAwaitTermination(long timeoutMs) {
        // Example: timeoutMs 1000 gives 501 per wait, so the two waits total at most about 1002
        // ms; 0 still gives 1 ms.
        long halfTimeout = timeoutMs / 2L + 1L;
        ExecutorService tempExecutorService = null;
        synchronized(this) {
            if (this.executorService != null) {
                tempExecutorService = this.executorService;
                this.executorService = null;
            }
        }

        if (tempExecutorService != null && !tempExecutorService.isShutdown()) {
            tempExecutorService.shutdown();

            try {
                if (!tempExecutorService.awaitTermination(halfTimeout, TimeUnit.MILLISECONDS)) {
                    Logger.logDebug(logTag, "ecutor did shutdown not terminateex".substring(33, 35).concat("ecutor did shutdown not terminateex".substring(0, 33)));
                    // The graceful wait ran out: shutdownNow interrupts running workers and
                    // discards queued tasks before the second wait.
                    tempExecutorService.shutdownNow();
                    if (!tempExecutorService.awaitTermination(halfTimeout, TimeUnit.MILLISECONDS)) {
                        Logger.logDebug(logTag, "ecutor shutdownNow did not terminateex".substring(36, 38).concat("ecutor shutdownNow did not terminateex".substring(0, 36)));
                    }
                }
            } catch (InterruptedException ex) {
                tempExecutorService.shutdownNow();
                // Restores the interrupt flag that awaitTermination cleared, so callers can still
                // see it.
                Thread.currentThread().interrupt();
                Logger.logDebug(logTag, "utdownAndAwaitTermination interrupted: sh".substring(39, 41).concat("utdownAndAwaitTermination interrupted: sh".substring(0, 39)) + Thread.currentThread().isInterrupted());
            } catch (Throwable ex) {
                Logger.logDebug(logTag, "utdownAndAwaitTermination exception: sh".substring(37, 39).concat("utdownAndAwaitTermination exception: sh".substring(0, 37)) + ex);
            }

        }
    }

    public void executeWithPriority(Runnable command, int priority) {
        this.submitTask(new PriorityTask(command, priority));
    }

    private void submitTask(PriorityTask task) {
        // Checking and executing under the same lock keeps stop from swapping the pool between the
        // two steps.
        synchronized(this) {
            if (this.executorService != null && !this.executorService.isShutdown()) {
                this.executorService.execute(task);
            }

        }
    }

    private ExecutorService createExecutorService(PoolConfig poolConfig) {
        // The PriorityBlockingQueue is unbounded (11 is only its initial capacity), so offers
        // never fail and the pool does not grow past corePoolSize. DiscardPolicy drops rejected
        // tasks without throwing.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(poolConfig.corePoolSize, poolConfig.maxPoolSize, (long)poolConfig.keepAliveTime, TimeUnit.MILLISECONDS, new PriorityBlockingQueue(11, this.comparator), new TaskExecutor.NamedThreadFactory(this.name), new ThreadPoolExecutor.DiscardPolicy());
        applyCoreTimeout(executor, poolConfig.allowCoreTimeout);
        return executor;
    }

    private static final void applyCoreTimeout(ThreadPoolExecutor executor, boolean allowCoreTimeout) {
        setCoreTimeout(executor, allowCoreTimeout);
    }

    private static final void setCoreTimeout(ThreadPoolExecutor executor, boolean allowCoreTimeout) {
        // allowCoreThreadTimeOut(true) throws IllegalArgumentException if keepAliveTime is 0; both
        // presets use 30000.
        executor.allowCoreThreadTimeOut(allowCoreTimeout);
    }

    public static class PoolConfig {
        public int corePoolSize;
        public int maxPoolSize;
        /**
         * Milliseconds; createExecutorService passes it with TimeUnit.MILLISECONDS.
         */
        public int keepAliveTime;
        public boolean allowCoreTimeout;

        public PoolConfig(int corePoolSize, int maxPoolSize, int keepAliveTime, boolean allowCoreTimeout) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maxPoolSize;
            this.keepAliveTime = keepAliveTime;
            this.allowCoreTimeout = allowCoreTimeout;
        }
    }

    public static class NamedThreadFactory implements ThreadFactory {
        private final ThreadGroup group;
        /**
         * Numbers threads 1, 2, 3… in creation order, appended to namePrefix.
         */
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;

        public NamedThreadFactory(String threadNamePrefix) {
            SecurityManager s = System.getSecurityManager();
            this.group = s != null ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            this.namePrefix = TextBuilderKt.concat(threadNamePrefix, "#");
        }

        public Thread newThread(Runnable r) {
            // A stack size of 0 lets the platform choose its default.
            Thread t = new Thread(this.group, r, this.namePrefix + this.threadNumber.getAndIncrement(), 0L);
            // New threads inherit daemon status and priority from the thread that created them.
            // Resetting to non-daemon and normal priority 5 keeps pool threads independent of
            // whoever triggered their creation.
            if (t.isDaemon()) {
                t.setDaemon(false);
            }

            if (t.getPriority() != 5) {
                t.setPriority(5);
            }

            return t;
        }
    }
}

/*
 * Runs tasks on one dedicated thread started lazily, by the first execute from another thread or
 * by shutdown. Plain tasks sit in a FIFO queue and timers in a priority queue; runAllTasks moves
 * due timers into the FIFO queue and drains it, while the subclass's runLoop waits using
 * nextDelayMillis and is woken through wakeup. The state only moves upward from not started to
 * terminated, and after the loop exits the thread confirms shutdown, calls cleanup and releases
 * terminationSemaphore.
 */
package com.netease.nimlib.net.pipeline.handler;

import android.os.SystemClock;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.net.connect.EventLoop;
import com.netease.nimlib.net.connect.pipeline.TimerTask;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class SingleThreadEventExecutor implements EventLoop {

    private final static String TAG = "h";


    private static final int ST_NOT_STARTED = 1;
    private static final int ST_STARTED = 2;
    private static final int ST_SHUTTING_DOWN = 3;
    private static final int ST_SHUTDOWN = 4;
    private static final int ST_TERMINATED = 5;

    /**
     * Higher values mean further into shutdown, which isShuttingDown and isShutdown test with >=;
     * every change is a compare-and-set except the final set to ST_TERMINATED.
     */
    private final AtomicInteger state = new AtomicInteger(1);
    private final Queue<TimerTask> scheduledTaskQueue;

    private final Semaphore terminationSemaphore = new Semaphore(0);
    private final Queue<Runnable> taskQueue;

    //当前线程
    private final Thread thread = new Thread(new Runnable() {
        @Override
        public void run() {
            // However runLoop ends, normally or by throwing, the finally block raises the state to
            // at least ST_SHUTTING_DOWN, runs tasks until confirmShutdown accepts, then cleans up
            // and marks the executor terminated.
            try {
                runLoop();
            } catch (Throwable t) {
                Logger.logWarning2(TAG, "Unexpected exception from an event executor: ", t);
            } finally {
                //当前线程的state
                int oldState;
                for (; ; ) {
                    //获取当前线程的状态码
                    oldState = state.get();
                    //状态已不小于ST_SHUTTING_DOWN，或成功置为ST_SHUTTING_DOWN时，退出循环
                    if (oldState >= ST_SHUTTING_DOWN || state.compareAndSet(oldState, ST_SHUTTING_DOWN)) {
                        break;
                    }
                }

                try {
                    boolean done = false;
                    //循环直到确认关闭
                    while (!done) {
                        // confirmShutdown returns false while tasks keep running in
                        // ST_SHUTTING_DOWN, so this loop drains the queue before cleanup.
                        done = confirmShutdown();
                    }
                } finally {
                    try {
                        ///释放资源
                        cleanup();
                    } finally {
                        // Set even if cleanup throws; the semaphore permit is released only after
                        // the state reads ST_TERMINATED.
                        state.set(ST_TERMINATED);
                        //释放关闭信号量，关闭
                        terminationSemaphore.release();
                        if (!taskQueue.isEmpty()) {
                            Logger.logWarning2(TAG, "An event executor terminated with " +
                                    "non-empty task queue (" + taskQueue.size() + ')', null);
                        }
                    }
                }
            }
        }
    });

    public SingleThreadEventExecutor() {
        thread.setName("Socket-Thread");
        //线程的优先级设置为最大。
        thread.setPriority(Thread.MAX_PRIORITY);
        // Both queues are thread-safe because execute and schedule may be called from any thread
        // while the loop thread polls them.
        taskQueue = new LinkedBlockingQueue<Runnable>();
        scheduledTaskQueue = new PriorityBlockingQueue<TimerTask>();

    }


    private void drainScheduledTasks() {
        for (; ; ) {
            //取出队列中的头部的元素
            TimerTask f = scheduledTaskQueue.peek();
            if (f == null) {
                break;
            }
            long currentNanos = SystemClock.elapsedRealtime();
            // Only the head is checked, so scanning stops at the first timer still ahead of the
            // clock; cancelled due timers are discarded rather than run.
            if (f.getDeadline() > currentNanos) {
                //还没到deadLine时间，留在队列中
                break;
            }
            scheduledTaskQueue.remove();
            if (!f.isCancelled()) {
                //到期且未取消的任务加入taskQueue中
                taskQueue.add(f);
            }
        }
    }


    public static void rejectTask() {
        throw new RejectedExecutionException("event executor terminated");
    }


    private void startThread() {
        // The plain read skips the compare-and-set once running; the compare-and-set lets only one
        // caller start the thread.
        if (state.get() == 1) {
            if (state.compareAndSet(1, 2)) {
                thread.start();
            }
        }
    }

    @Override
    public void execute(Runnable task) {
        if (task == null) {
            throw new NullPointerException("task");
        }


        boolean inEventLoop = isInEventLoop();
        //把task添加到taskQueue中
        if (inEventLoop) {
            //执行线程是eventloop线程
            addTask(task);
        } else {
            startThread();
            addTask(task);
            // If shutdown began right after the add, the task is withdrawn and rejected; when
            // removal fails, the loop already took it and no rejection is raised.
            if (isShutdown() && removeTask(task)) {
                rejectTask();
            }
        }

        wakeup(inEventLoop);
    }

    @Override
    public void shutdown() {
        if (isShutdown()) {
            return;
        }

        boolean inEventLoop = isInEventLoop();
        // 把状态切换到ST_SHUTDOWN；线程还没启动时先启动它，由它完成关闭流程
        for (; ; ) {
            // From ST_SHUTTING_DOWN onward, for example after the loop thread reached its finally
            // block, shutdown changes nothing.
            if (isShuttingDown()) {
                break;
            }
            int oldState = state.get();
            int newState;
            boolean needWakeup;

            if (inEventLoop || oldState == ST_NOT_STARTED || oldState == ST_STARTED
                    || oldState == ST_SHUTTING_DOWN) {
                newState = ST_SHUTDOWN;
                needWakeup = true;
            } else {
                newState = oldState;
                needWakeup = false;
            }

            if (state.compareAndSet(oldState, newState)) {
                // A thread never started is started now so its loop can see the shutdown state and
                // go through the termination steps.
                if (oldState == ST_NOT_STARTED) {
                    thread.start();
                }
                if (needWakeup) {
                    wakeup(inEventLoop);
                }

                break;
            }
        }
    }

    public boolean hasTasks() {
        return !taskQueue.isEmpty();
    }

    /**
     * Runs due timers and queued tasks, including tasks queued by tasks, until the queue is empty;
     * a throwing task is logged and the rest still run. Returns true if at least one task ran.
     */
    public boolean runAllTasks() {
        //把已到期的定时任务移入taskQueue中
        drainScheduledTasks();
        //从taskQueue中拿出需要执行task
        Runnable task = pollTask();

        if (task == null) {
            return false;
        }
        for (; ; ) {
            try {
                task.run();
            } catch (Throwable t) {
                Logger.logVerbose(TAG, "A task raised an exception.", t);
            }
            task = pollTask();
            if (task == null) {
                break;
            }
        }

        return true;
    }

    public long nextDelayMillis() {
        for (; ; ) {
            TimerTask scheduledTask = null;
            while (scheduledTask == null && scheduledTaskQueue.size() > 0) {
                //取优先级队列队顶的元素
                scheduledTask = scheduledTaskQueue.peek();
                if (scheduledTask.isCancelled()) {
                    //如果task被取消了，就从scheduledTaskQueue中删除task
                    scheduledTaskQueue.remove();
                    scheduledTask = null;
                    continue;
                }
            }
            if (scheduledTask != null) {
                // Overdue timers give zero or a negative value; with no live timer the wait is
                // 15000 ms. A deadline of 10040 at time 10000 returns 40.
                return scheduledTask.getDeadline() - SystemClock.elapsedRealtime();
            }
            //十五秒
            return 15000L;
        }
    }

    @Override
    public boolean isInEventLoop() {
        return Thread.currentThread() == thread;
    }

    public boolean isShuttingDown() {
        return state.get() >= ST_SHUTTING_DOWN;
    }

    public boolean isShutdown() {
        return state.get() >= ST_SHUTDOWN;
    }


    /**
     * Returns false outside shutdown and otherwise must run on the loop thread. It returns false
     * only when tasks ran while the state is still ST_SHUTTING_DOWN, asking the caller to call
     * again; every other path returns true.
     */
    public boolean confirmShutdown() {
        //确保在event状态下

        if (!isShuttingDown()) {
            return false;
        }

        if (!isInEventLoop()) {
            throw new IllegalStateException("must be invoked from an event loop");
        }

        if (runAllTasks()) {
            //如果还是shut状态
            if (isShutdown()) {
                // return if cleanup was done before
                return true;
            }
            //唤醒处理所有的任务
            wakeup(true);
            return false;
        }

        if (isShutdown()) {
            return true;
        }

        return true;
    }

    private Runnable pollTask() {
        return taskQueue.poll();
    }

    private boolean removeTask(Runnable task) {
        if (task == null) {
            throw new NullPointerException("task");
        }
        return taskQueue.remove(task);
    }

    @Override
    public void schedule(TimerTask task) {
        // Waking the loop ends a blocked select so the next pass recomputes its wait with the new
        // timer included.
        scheduledTaskQueue.add(task);
        //看下当前要不要唤醒
        wakeup(isInEventLoop());
    }

    private void addTask(Runnable task) {
        if (task == null) {
            throw new NullPointerException("task");
        }
        // Tasks are refused once the state reaches ST_SHUTDOWN; under ST_SHUTTING_DOWN they are
        // still accepted.
        if (isShutdown()) {
            rejectTask();
        }

        taskQueue.add(task);
    }

    public abstract void wakeup(boolean inEventLoop);

    public abstract void runLoop();

    public abstract void cleanup();
}

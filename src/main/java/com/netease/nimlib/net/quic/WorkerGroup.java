/*
 * Event loop backed by a single-thread scheduled executor, so tasks passed to execute run one at a
 * time in submission order. Timer tasks run on that same thread. isInEventLoop compares the caller
 * with the thread the factory created.
 */
package com.netease.nimlib.net.quic;

import com.netease.nimlib.net.connect.EventLoop;
import com.netease.nimlib.net.connect.pipeline.TimerTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class WorkerGroup implements EventLoop {

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {

        @Override
        public Thread newThread(Runnable r) {
            // Records the worker thread so isInEventLoop can recognize it; this runs when the
            // executor first starts its thread, not at construction.
            thread = new Thread(r);
            thread.setName(rotate("read-QuicEventLoop-Th") + thread.getId());
            return thread;
        }
    });

    /**
     * Although declared after executor, this null initializer runs before any thread exists,
     * because the executor creates its thread only for the first task. The factory's later
     * assignment is therefore not overwritten.
     */
    private Thread thread = null;

    @Override
    public void shutdown() {
        // Queued tasks still finish, but execute and schedule called after this throw
        // RejectedExecutionException.
        this.executor.shutdown();
    }

    @Override
    public void execute(Runnable r) {
        this.executor.execute(r);
    }

    @Override
    public boolean isInEventLoop() {
        return thread == Thread.currentThread();
    }

    @Override
    public void schedule(TimerTask task) {
        // The delay is read from the task once and treated as milliseconds.
        this.executor.schedule(task, task.getDelay(), TimeUnit.MILLISECONDS);
    }

    // Moves the last two characters of the text to its front.
    private static String rotate(String text) {
        int split = text.length() - 2;
        return text.substring(split).concat(text.substring(0, split));
    }
}

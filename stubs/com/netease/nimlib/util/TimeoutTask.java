// Stand-in for com.netease.nimlib.util.TimeoutTask of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// Wraps a task: run() runs it on the calling thread and, when it took longer than the timeout (ms),
// tells the listener how long it took.
package com.netease.nimlib.util;

public class TimeoutTask implements Runnable {

    private final Runnable task;
    private final int timeout;
    private final Listener listener;

    private TimeoutTask(Runnable task, int timeout, Listener listener) {
        this.task = task;
        this.timeout = timeout;
        this.listener = listener;
    }

    public static TimeoutTask withTimeout(Runnable runnable, int value, Listener listener) {
        return new TimeoutTask(runnable, value, listener);
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        task.run();
        long time = System.currentTimeMillis() - start;
        if (time > timeout && listener != null) {
            listener.onTimeout(time);
        }
    }

    public interface Listener {
        void onTimeout(long time);
    }
}

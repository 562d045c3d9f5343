package app.pipeline;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import audio.Timestamp;

/**
 * A named worker thread that runs the tasks posted to it one after another, in order, on its own
 * looper. state follows its life: RUNNING once started, STOPPING once quit is asked for, STOPPED
 * when its loop has ended; tasks posted after quit are not run.
 */
public class MessageQueue2 extends HandlerThread {

    public enum State {
        IDLE,
        RUNNING,
        STOPPING,
        STOPPED
    }

    public volatile State state = State.IDLE;
    private Handler handler;

    public MessageQueue2(String name) {
        super(name);
    }

    @Override
    public synchronized void start() {
        state = State.RUNNING;
        super.start();
    }

    @Override
    public void run() {
        try {
            super.run();
        } finally {
            state = State.STOPPED;
        }
    }

    public final boolean isRunning() {
        return state == State.RUNNING;
    }

    /** Queues the task; false when the queue has stopped (or was never started). */
    public final boolean post(Runnable task) {
        Handler target = handler();
        return target != null && target.post(task);
    }

    /** Queues the task ahead of every task already waiting. */
    public final boolean submitFirst(Runnable task) {
        Handler target = handler();
        return target != null && target.postAtFrontOfQueue(task);
    }

    public final boolean postDelayed(Runnable task, long delayMillis) {
        Handler target = handler();
        return target != null && target.postDelayed(task, delayMillis);
    }

    public final boolean schedule(Runnable task, Timestamp delay) {
        return postDelayed(task, delay.toMillis());
    }

    /** Takes a task off the queue if it has not run yet. */
    public final void cancel(Runnable task) {
        Handler target = handler();
        if (target != null) {
            target.removeCallbacks(task);
        }
    }

    /** Stops the loop once the task running now has finished; tasks still waiting are dropped. */
    @Override
    public boolean quit() {
        if (state == State.RUNNING) {
            state = State.STOPPING;
        }
        return super.quit();
    }

    private synchronized Handler handler() {
        if (handler == null) {
            // Waits for the looper of a started thread; null when the thread is not alive.
            Looper looper = getLooper();
            if (looper == null) {
                return null;
            }
            handler = new Handler(looper);
        }
        return handler;
    }
}

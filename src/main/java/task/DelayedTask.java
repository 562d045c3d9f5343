package task;

import android.os.Handler;

import app.dispatch.ThreadTask;
import app.task4.JobPolicy;

import java.util.concurrent.ExecutorService;

import jobs.JobEntry;
import jobs.JobHost;
import tasks.TaskSpec;

/**
 * One unit of work for a dispatcher. start(delay) waits the delay on the work thread, then queues
 * the task with its host; the host runs it when it is ready, on the thread its policy names (the
 * work thread for Primary, the main thread for UI, the pool otherwise). When the work is done the
 * task leaves the host's queue and its listener, if any, is posted to the work thread. A failure
 * of the work goes to the host's uncaught handlers.
 */
public final class DelayedTask implements JobEntry {
    private static final int IDLE = 0;
    private static final int DELAYED = 1;
    private static final int QUEUED = 2;
    private static final int RUNNING = 3;
    private static final int DONE = 4;
    private static final int CANCELLED = 5;

    public final Handler workHandler;
    public final Handler mainHandler;
    public final ExecutorService executor;
    public final JobPolicy policy;
    public final JobHost host;
    public final TaskSpec spec;
    public final ThreadTask listener;

    private int state = IDLE;

    private final Runnable queueStep = new Runnable() {
        @Override
        public void run() {
            queue();
        }
    };

    public DelayedTask(Handler workHandler, Handler mainHandler, ExecutorService executor, JobPolicy policy,
                       JobHost host, TaskSpec spec, ThreadTask listener) {
        this.workHandler = workHandler;
        this.mainHandler = mainHandler;
        this.executor = executor;
        this.policy = policy;
        this.host = host;
        this.spec = spec;
        this.listener = listener;
    }

    /**
     * Queues the task after delayMillis; zero or less queues it at once. A task that is already
     * waiting, queued or running is left as it is.
     */
    public void start(long delayMillis) {
        synchronized (this) {
            if (isActive()) {
                return;
            }
            state = DELAYED;
        }
        if (delayMillis <= 0L) {
            queue();
        } else {
            workHandler.postDelayed(queueStep, delayMillis);
        }
    }

    /**
     * Stops the task: a waiting task never queues, a queued one leaves the host's queue, and a
     * running one neither notifies its listener nor stays queued.
     */
    public void cancel() {
        int previous;
        synchronized (this) {
            previous = state;
            state = CANCELLED;
        }
        workHandler.removeCallbacks(queueStep);
        if (previous == QUEUED || previous == RUNNING) {
            host.removeTask(this);
        }
    }

    /**
     * True while the task waits its delay, is queued or runs.
     */
    public synchronized boolean isActive() {
        return state == DELAYED || state == QUEUED || state == RUNNING;
    }

    @Override
    public synchronized boolean isReady() {
        return state == QUEUED;
    }

    @Override
    public void run() {
        synchronized (this) {
            if (state != QUEUED) {
                return;
            }
            state = RUNNING;
        }
        Runnable work = new Runnable() {
            @Override
            public void run() {
                try {
                    spec.run();
                } catch (Throwable throwable) {
                    host.notifyUncaught(Thread.currentThread(), throwable);
                }
                finish();
            }
        };
        if (policy == JobPolicy.Primary) {
            workHandler.post(work);
        } else if (policy == JobPolicy.UI) {
            mainHandler.post(work);
        } else {
            executor.execute(work);
        }
    }

    private void queue() {
        synchronized (this) {
            if (state != DELAYED) {
                return;
            }
            state = QUEUED;
        }
        host.addTask(this);
    }

    private void finish() {
        synchronized (this) {
            if (state != RUNNING) {
                return;
            }
            state = DONE;
        }
        host.removeTask(this);
        if (listener != null) {
            workHandler.post(listener);
        }
    }
}

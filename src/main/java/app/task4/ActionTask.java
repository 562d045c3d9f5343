/*
 * Drives one job through the states Pending, Delayed, Queued, Started and Completed, posting its
 * steps on the primary handler and reporting to a host that must be a Dispatcher2. schedule makes
 * the task Queued, or Delayed until a timed QueueRunnable queues it. start then runs the job on
 * the UI handler, the primary handler or the executor, according to the policy. Afterwards
 * CompleteRunnable marks the task completed, calls the optional TaskAction and removes it from the
 * host; finish and reset can cancel it earlier.
 */
package app.task4;

import app.callbacks.EventChannel;

import app.widget.ActionRunnable;

import com.kochava.core.task.action.internal.TaskFailedException;

import dispatch.Dispatcher2;

import jobs.TaskJob;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class ActionTask
        implements Task2 {

    //
    // Injections
    //

    public final Handler primaryHandler;
    public final Handler uiHandler;
    public final ExecutorService executor;
    public final JobPolicy threadType;
    public final TaskHost host;
    public final TaskJob callback;
    public final TaskAction listener;

    //
    // Internal
    //

    public final EventChannel executeRunnable;
    public final EventChannel timeoutRunnable;
    public final EventChannel completeRunnable;
    public final Object stateLock = new Object();
    public final Object runLock = new Object();
    /**
     * Every state read and write happens under stateLock; monitors are reentrant, so the is-state
     * helpers can be called while the lock is held.
     */
    public volatile AuditScene state = AuditScene.Pending;
    public volatile boolean succeeded = false;
    /**
     * Set only when the task runs on the executor, so that reset can cancel the submission.
     */
    public Future future = null;

    public ActionTask(final Handler primaryHandler,
                      final Handler uiHandler,
                      final ExecutorService executor,
                      final JobPolicy threadType,
                      final TaskHost host,
                      final TaskJob callback,
                      final TaskAction listener) {
        super();

        this.primaryHandler = primaryHandler;
        this.uiHandler = uiHandler;
        this.executor = executor;
        this.threadType = threadType;
        this.host = host;
        this.callback = callback;
        this.listener = listener;

        final Runnable execute = new ExecuteRunnable();
        executeRunnable = ((Dispatcher2) host).wrap(execute);
        final Runnable timeout = new QueueRunnable();
        timeoutRunnable = ((Dispatcher2) host).wrap(timeout);
        final Runnable complete = new CompleteRunnable();
        completeRunnable = ((Dispatcher2) host).wrap(complete);
    }

    ////////////////////////////////////////
    // Task

    @Override
    public final boolean isQueued() {
        synchronized (stateLock) {
            return state == AuditScene.Queued;
        }
    }

    /**
     * Only a Queued task starts; a repeat call, or a call in any other state, does nothing, so the
     * job is never posted twice.
     */
    @Override
    public final void start() {
        synchronized (stateLock) {
            if (isQueued()) {
                state = AuditScene.Started;
                if (threadType == JobPolicy.UI) {
                    uiHandler.post(executeRunnable);
                } else if (threadType == JobPolicy.Primary) {
                    primaryHandler.post(executeRunnable);
                } else {
                    future = executor.submit(executeRunnable);
                }
            }
        }
    }

    public final boolean isPending() {
        synchronized (stateLock) {
            return state == AuditScene.Pending;
        }
    }

    public final boolean isDelayed() {
        synchronized (stateLock) {
            return state == AuditScene.Delayed;
        }
    }

    public final boolean isStarted() {
        synchronized (stateLock) {
            return state == AuditScene.Started;
        }
    }

    public final boolean isCompleted() {
        synchronized (stateLock) {
            return state == AuditScene.Completed;
        }
    }

    public final boolean isSucceeded() {
        synchronized (stateLock) {
            return isCompleted() && succeeded;
        }
    }

    /**
     * Returns the task to Pending and withdraws everything it may have posted, including the
     * executor future, which is cancelled without interrupting a running job.
     */
    public final void reset() {
        synchronized (stateLock) {
            state = AuditScene.Pending;
            succeeded = false;
            callback.cancel();
            primaryHandler.removeCallbacks(timeoutRunnable);
            primaryHandler.removeCallbacks(completeRunnable);
            primaryHandler.removeCallbacks(executeRunnable);
            uiHandler.removeCallbacks(executeRunnable);
            if (future != null) {
                future.cancel(false);
                future = null;
            }
        }
    }

    /**
     * Only a Pending or Completed task can be scheduled, so a completed task can run again. For
     * example, schedule(0) queues it at once, while schedule(250) sets Delayed and queues it 250
     * ms later.
     */
    public final void schedule(long delay) {
        synchronized (stateLock) {
            if (isPending() ||
                isCompleted()) {
                callback.cancel();
                if (delay <= 0) {
                    state = AuditScene.Queued;
                    primaryHandler.post(((Dispatcher2) host).wrap(new ActionRunnable(this, 7)));
                } else {
                    state = AuditScene.Delayed;
                    primaryHandler.postDelayed(timeoutRunnable, delay);
                }
            }
        }
    }

    /**
     * Any task that has not completed is reset, which clears succeeded, and is marked Completed
     * without running its listener; on a task that is already Completed this does nothing.
     */
    public final void finish() {
        synchronized (stateLock) {
            if (isPending() ||
                isDelayed() ||
                isQueued() ||
                isStarted()) {
                reset();
                state = AuditScene.Completed;
            } else {
                return;
            }
        }
        primaryHandler.post(((Dispatcher2) host).wrap(new FinishRunnable()));
    }

    ////////////////////////////////////////
    // Task state

    public final class QueueRunnable implements Runnable {
        @Override
        public final void run() {
            synchronized (stateLock) {
                if (isDelayed()) {
                    state = AuditScene.Queued;
                }
            }
            ((Dispatcher2) host).addTask(ActionTask.this);
        }
    }

    public final class ExecuteRunnable implements Runnable {
        @Override
        public final void run() {
            if (!isStarted()) {
                return;
            }
            try {
                synchronized (runLock) {
                    callback.perform();
                    // reset or finish may have run during perform; in that case the task returns
                    // without posting completion and keeps the state they set.
                    if (!isStarted()) {
                        return;
                    }
                    succeeded = true;
                }
            } catch (final TaskFailedException ignored) {
                // A TaskFailedException is an expected failure and is not reported; any other
                // throwable also fails the task but goes to the host's uncaught handler.
                succeeded = false;
            } catch (final Throwable throwable) {
                succeeded = false;
                ((Dispatcher2) host).notifyUncaught(Thread.currentThread(), throwable);
            }
            // Completion is handed back to the primary handler whichever thread ran the job.
            primaryHandler.post(completeRunnable);
        }
    }

    /**
     * After finish, the finished task leaves its host's queue.
     */
    public final class FinishRunnable implements Runnable {
        @Override
        public final void run() {
            ((Dispatcher2) host).removeTask(ActionTask.this);
        }
    }

    public final class CompleteRunnable implements Runnable {
        @Override
        public final void run() {
            synchronized (stateLock) {
                // A task that was reset or finished after its job ran is no longer Started, so the
                // listener is skipped.
                if (!isStarted()) {
                    return;
                }
                state = AuditScene.Completed;
                isSucceeded();
            }
            // The listener runs outside stateLock, before the task leaves the host.
            if (listener != null) listener.run();
            ((Dispatcher2) host).removeTask(ActionTask.this);
        }
    }
}

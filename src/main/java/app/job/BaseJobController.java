/*
 * Tracks whether a job is complete and keeps rescheduling its own re-check. initialize stores the
 * execution context once and seeds the completed flag from evaluateProceed. update then asks
 * evaluateDelay for a JobWaitResult, logs and records any change in the flag, and, when a delay is
 * given, resets any earlier task and schedules a new one through the context's listener that calls
 * update again. Writes to completed and activeRequest happen under one static lock, subclasses
 * hear of flag changes through onCompletionChanged outside that lock, and initialize must run
 * before update.
 */
package app.job;

import app.logging5.AdClient;
import app.game3.ChatUtils;
import app.task4.ActionTask;
import app.task4.JobPolicy;
import jobs.JobRequest;
import jobs.TaskJob;
import callback.Callback;
import execution.ExecutionContext;
import dispatch.Dispatcher2;
import dispatch.Listener;
import text.StringDecoder;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class BaseJobController<JobHostParametersType extends JobRequest>
implements JobHostCallback<JobHostParametersType> {
    /**
     * Static, so every controller of every subclass waits on this same monitor, not just on one of
     * its own.
     */
    public static final Object lock = new Object();
    /**
     * Null until the first initialize; later calls to initialize keep this first context.
     */
    public ExecutionContext pendingState;
    public final long createdAt = System.currentTimeMillis();
    public boolean completed = false;
    /**
     * Handle of the most recently scheduled update; it is reset and cleared before a new one is
     * created.
     */
    public ActionTask activeRequest = null;
    public final String jobId;
    public final List<String> tags;
    public final AdClient logger;

    public BaseJobController(AdClient logger, String id) {
        this.jobId = id;
        this.tags = Collections.emptyList();
        this.logger = logger;
    }

    public final ExecutionContext requireState() {
        ExecutionContext pendingState = this.pendingState;
        if (pendingState == null) {
            // split is 30 - (2 % 30) = 28, so the message is the literal's last two characters
            // placed before its first 28; this is thrown when update runs before initialize.
            int split = 30 - 2 % 30;
            String head = "pendency was not initializedDe".substring(0, split);
            throw new RuntimeException("pendency was not initializedDe".substring(split, 30).concat(head));
        }
        return pendingState;
    }

    public abstract JobDecision evaluateProceed(JobHostParametersType request);

    public abstract JobWaitResult evaluateDelay(JobHostParametersType request);

    public void onCompletionChanged(JobHostParametersType request, boolean completed) {
    }

    @Override
    public final void update(boolean bl) {
        ExecutionContext pendingState = this.requireState();
        // evaluateDelay runs before the lock is taken, so a slow subclass check does not hold up
        // other controllers.
        JobWaitResult jobWaitResult = this.evaluateDelay((JobHostParametersType) pendingState.params);
        boolean bl2 = false;
        Object object = lock;
        synchronized (object) {
            // Logs and records only a real change; an equal value leaves bl2 false, so
            // onCompletionChanged is not called.
            if (this.completed != jobWaitResult.stop) {
                this.logger.log(new StringBuilder().append(StringDecoder.decode("dated to Up"))
                        .append(jobWaitResult.stop ? StringDecoder.decode("mpleteco") : StringDecoder.decode("ndingpe")).append(StringDecoder.decode("t  a"))
                        .append(ChatUtils.elapsedSecondsSince(this.requireState().params.startTime)).append(StringDecoder.decode("econds since SDK start and  s"))
                        .append(ChatUtils.elapsedSecondsSince(this.createdAt)).append(StringDecoder.decode("econds since created s")).toString());
                this.completed = jobWaitResult.stop;
                bl2 = true;
            }
            // A negative delay, as from createNoWait or createStop, schedules nothing and leaves
            // any pending task alone; zero or more schedules the next update after that many
            // milliseconds, e.g. 2500 is logged as 2.5 seconds.
            if (jobWaitResult.delayMillis >= 0L) {
                AdClient adClient = this.logger;
                String head = "quested an update in Re".substring(0, 21);
                String prefix = "quested an update in Re".substring(21, 23).concat(head);
                double seconds = jobWaitResult.delayMillis / 1000.0;
                String unitHead = "econds s".substring(0, 6);
                adClient.log(prefix + seconds + "econds s".substring(6, 8).concat(unitHead));
                ActionTask previous = this.activeRequest;
                if (previous != null) {
                    previous.reset();
                }
                this.activeRequest = null;
                long l = jobWaitResult.delayMillis;
                Listener listener = pendingState.listener;
                // A null listener throws here, after the previous task has already been reset and
                // cleared.
                Objects.requireNonNull(listener);
                // The task's work is this controller's next update.
                Callback<Object> listenerAdapter = new Callback<>(() -> {
                    this.update(false);
                    return null;
                });
                TaskJob<Object> listenerWrapper = new TaskJob<>(listenerAdapter);
                JobPolicy policy = JobPolicy.Primary;
                // The cast requires the listener to be a Dispatcher2; any other type fails with
                // ClassCastException.
                ActionTask handle = ((Dispatcher2) listener).createTask(policy, listenerWrapper);
                handle.schedule(l);
                this.activeRequest = handle;
            }
        }
        // Called after the lock is released, so the subclass callback runs without holding the
        // shared monitor.
        if (bl2) {
            this.onCompletionChanged((JobHostParametersType) pendingState.params, jobWaitResult.stop);
        }
    }

    @Override
    public final List<String> getTags() {
        return this.tags;
    }

    @Override
    public final String getId() {
        return this.jobId;
    }

    @Override
    public final boolean isCompleted() {
        // Read under the lock so it sees the latest value written by initialize or update.
        Object object = lock;
        synchronized (object) {
            return this.completed;
        }
    }

    @Override
    public final void initialize(ExecutionContext pendingState) {
        Object object = lock;
        JobDecision jobDecision;
        synchronized (object) {
            // A second initialize returns here and skips evaluateProceed and the log.
            if (this.pendingState != null) {
                return;
            }
            this.pendingState = pendingState;
            jobDecision = this.evaluateProceed((JobHostParametersType) pendingState.params);
            // Written under the lock, so an update waits for it and cannot be overwritten.
            this.completed = jobDecision.proceed;
        }
        // Logging is done outside the lock; requireState cannot throw here because the context was
        // set above.
        this.logger.log(new StringBuilder().append(StringDecoder.decode("itialized to a default of In"))
                .append(StringDecoder.decode(jobDecision.proceed ? "mpleteco" : "ndingpe")).append(StringDecoder.decode("t  a"))
                .append(ChatUtils.elapsedSecondsSince(this.requireState().params.startTime)).append(StringDecoder.decode("econds since SDK start and  s")).append(ChatUtils.elapsedSecondsSince(this.createdAt))
                .append(StringDecoder.decode("econds since created s")).toString());
    }
}
